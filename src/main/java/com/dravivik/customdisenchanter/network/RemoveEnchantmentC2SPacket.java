/*
 * Carries a block position and an enchantment id from client to server. On the server it moves
 * that enchantment off the disenchanter's slot-0 stack onto a new book stack. The receiver hands
 * the work to the server thread, where handle runs a chain of checks. Every failed check returns
 * silently except the missing-book one, which messages the player. A book is consumed and the new
 * stack given or dropped before the source loses the enchantment, so any early return leaves both
 * inventories unchanged.
 */
package com.dravivik.customdisenchanter.network;

import com.dravivik.customdisenchanter.CustomDisenchanter;
import com.dravivik.customdisenchanter.block.entity.DisenchanterBlockEntity;

import java.util.Optional;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public record RemoveEnchantmentC2SPacket(
        class_2338 pos,
        class_2960 enchantmentId
) implements class_8710 {

    public static final class_8710.class_9154<RemoveEnchantmentC2SPacket> ID =
            new class_8710.class_9154<>(
                    class_2960.method_60655(CustomDisenchanter.MOD_ID, "remove_enchantment")
            );

    /**
     * Encodes pos with field_48404 and then the id with field_48267, and decodes them in that same
     * order into the record constructor.
     */
    public static final class_9139<class_9129, RemoveEnchantmentC2SPacket> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404,
                    RemoveEnchantmentC2SPacket::pos,
                    class_2960.field_48267,
                    RemoveEnchantmentC2SPacket::enchantmentId,
                    RemoveEnchantmentC2SPacket::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            // Get the player
            class_3222 player = context.player();

            // Handle the packet on the server thread
            MinecraftServer server = context.server();
            // Handling is queued with server.execute so the world and inventories are changed on
            // the server thread rather than inside the receiver callback.
            server.execute(() -> {
                handle(player, payload);
            });
        });
    }

    private static void handle(class_3222 player, RemoveEnchantmentC2SPacket payload) {
        // Get the block entity
        var blockEntity = player.method_51469().method_8321(payload.pos());

        // The instanceof test also rejects null, so an empty position simply returns.
        if (!(blockEntity instanceof DisenchanterBlockEntity disenchanterBlockEntity)) {
            return;
        }

        // Reuses the block entity's own checks: it must still be the entity at that position, and
        // the player must be within its 64.0 limit.
        if (!disenchanterBlockEntity.method_5443(player)) {
            return;
        }

        class_1799 stack = disenchanterBlockEntity.method_5438(0);

        if (stack.method_7960()) {
            return;
        }

        // A stack without the field_49633 component yields field_49385, and if method_57543 is
        // true for it, handling ends here.
        class_9304 enchantments = stack.method_58695(
                class_9334.field_49633,
                class_9304.field_49385
        );

        if (enchantments.method_57543()) {
            return;
        }

        // Find the enchantment to remove
        class_2378<class_1887> enchantmentRegistry = player.method_56673()
                .method_30530(class_7924.field_41265);

        // The packet's id is looked up in the player's field_41265 registry, and an unknown id
        // ends handling.
        Optional<class_6880.class_6883<class_1887>> optionalEntry =
                enchantmentRegistry.method_10223(payload.enchantmentId());

        if (optionalEntry.isEmpty()) {
            return;
        }

        class_6880<class_1887> entry = optionalEntry.get();
        int level = enchantments.method_57536(entry);

        // A level of 0 or less stops here, before any book is touched.
        if (level <= 0) {
            return;
        }

        // Scans the player's slots from index 0 upward and takes the first field_8529 stack found.
        // A value of -1 means none was found.
        int bookSlot = -1;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 inventoryStack = player.method_31548().method_5438(i);
            if (inventoryStack.method_31574(class_1802.field_8529) && inventoryStack.method_7947() > 0) {
                bookSlot = i;
                break;
            }
        }

        if (bookSlot == -1) {
            player.method_7353(class_2561.method_43470("You need a book in your inventory to extract enchantments."), false);
            return;
        }

        class_1799 bookStack = player.method_31548().method_5438(bookSlot);
        // method_7934(1) changes the found stack in place. If that leaves it empty, the slot is
        // explicitly set to field_8037.
        bookStack.method_7934(1);
        if (bookStack.method_7960()) {
            player.method_31548().method_5447(bookSlot, class_1799.field_8037);
        }

        class_1799 enchantedBook = new class_1799(class_1802.field_8598);
        // Starts from the new stack's field_49643 value, adds entry at the same level, and writes
        // the result back. For example, a level-3 entry on the source gives a book holding that
        // entry at level 3.
        class_9304 storedEnchantments = enchantedBook.method_58695(
                class_9334.field_49643,
                class_9304.field_49385
        );
        class_9304.class_9305 storedBuilder = new class_9304.class_9305(storedEnchantments);
        storedBuilder.method_57547(entry, level);
        enchantedBook.method_57379(class_9334.field_49643, storedBuilder.method_57549());

        // If method_7394 returns false, the book spawns one block above the disenchanter's centre
        // instead of being lost.
        if (!player.method_31548().method_7394(enchantedBook)) {
            class_1542 itemEntity = new class_1542(
                    player.method_51469(),
                    payload.pos().method_10263() + 0.5,
                    payload.pos().method_10264() + 1.0,
                    payload.pos().method_10260() + 0.5,
                    enchantedBook
            );
            player.method_51469().method_8649(itemEntity);
        }

        // Removes every entry equal to entry, writes the result back, and clears field_49639 from
        // the source stack.
        class_9304.class_9305 builder = new class_9304.class_9305(enchantments);
        builder.method_57548(existingEntry -> existingEntry.equals(entry));
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        stack.method_57381(class_9334.field_49639);
        // Writing back through method_5447 applies its count trim and calls method_5431, which the
        // next line calls again.
        disenchanterBlockEntity.method_5447(0, stack);
        disenchanterBlockEntity.method_5431();
    }
}
