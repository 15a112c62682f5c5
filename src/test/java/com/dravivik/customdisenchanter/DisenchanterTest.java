/*
 * Drives the disenchanter through StandInGame as a player would: tests give items, open the
 * block's menu, shift-click, click and scroll on its screen or send removal packets, then check
 * the player's inventory, the block entity's slot, the printed lines or the texts of a drawn
 * frame. JUnit builds a new instance for each test, and so a new game and output buffer, while
 * StandInGame loads the mod only once a process, so its registrations are shared by every test.
 * Numbers given to shift are menu slots, while slot() takes player inventory slots.
 */
package com.dravivik.customdisenchanter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravivik.customdisenchanter.block.entity.DisenchanterBlockEntity;
import com.dravivik.customdisenchanter.client.CustomDisenchanterDataGenerator;
import com.dravivik.customdisenchanter.client.mixin.ExampleClientMixin;
import com.dravivik.customdisenchanter.mixin.ExampleMixin;
import com.dravivik.customdisenchanter.network.RemoveEnchantmentC2SPacket;
import com.dravivik.customdisenchanter.screen.DisenchanterScreen;
import com.dravivik.customdisenchanter.screen.DisenchanterScreenHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.StandInGame;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class DisenchanterTest {
    /**
     * The line StandInGame.command prints for a chat message, prefix included, so it can be found
     * in the text run returns.
     */
    private static final String NO_BOOK = "message: You need a book in your inventory to extract enchantments.";
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final StandInGame game = new StandInGame(new PrintStream(output, true, StandardCharsets.UTF_8));

    @Test
    void mainEntrypointRegistersTheModsPartsUnderItsIds() {
        assertSame(CustomDisenchanter.DISENCHANTER_BLOCK, class_7923.field_41175.method_63535(id("disenchanter_block")));
        assertSame(CustomDisenchanter.DISENCHANTER_BLOCK_ITEM, class_7923.field_41178.method_63535(id("disenchanter_block")));
        assertSame(CustomDisenchanter.DISENCHANTER_BLOCK_ENTITY, class_7923.field_41181.method_63535(id("disenchanter_block_entity")));
        assertSame(CustomDisenchanter.DISENCHANTER_SCREEN_HANDLER, class_7923.field_41187.method_63535(id("disenchanter_menu")));
        assertNotNull(PayloadTypeRegistry.playC2S().getCodec(RemoveEnchantmentC2SPacket.ID));
        // buildEntries runs the tab's listeners afresh on each call, so this holds only if the mod
        // added exactly the block item to that tab.
        assertEquals(List.of(CustomDisenchanter.DISENCHANTER_BLOCK_ITEM), ItemGroupEvents.buildEntries(class_7706.field_40195));
    }

    @Test
    void useOpensTheScreenOverTheBlocksPosition() {
        run("use");
        DisenchanterScreenHandler handler = ((DisenchanterScreen) class_310.method_1551().field_1755).method_17577();
        assertEquals(StandInGame.BLOCK_POS, handler.getBlockPos());
        // assertSame needs the handler behind the screen to hold the very object the world returns
        // at BLOCK_POS, not a copy of it.
        assertSame(blockEntity(), handler.getBlockEntity());
    }

    @Test
    void shiftClickMovesAnEnchantedItemIntoTheInputSlotAndBack() {
        // give puts the sword in player slot 0, which is menu slot 28; menu slot 0 is the
        // disenchanter's own slot.
        run("give diamond_sword sharpness=5", "use", "shift 28");
        assertTrue(blockEntity().method_5438(0).method_7942());
        run("shift 0");
        assertTrue(blockEntity().method_5438(0).method_7960());
        // Moving out lands the sword in player slot 8, not the slot 0 it came from.
        assertTrue(slot(8).method_7942());
    }

    @Test
    void quickMoveKeepsUnenchantedItemsOutOfTheInputSlot() {
        run("give book 5", "use", "shift 28");
        assertTrue(blockEntity().method_5438(0).method_7960());
        // Refused by slot 0, the books go from player slot 0 to player slot 9, which menu slot 1
        // then sends back.
        assertEquals(5, slot(9).method_7947());
        run("shift 1");
        assertEquals(5, slot(0).method_7947());
        assertFalse(game.player.field_7512.field_7761.get(0).method_7680(new class_1799(class_1802.field_8529)));
    }

    @Test
    void screenListsTheEnchantmentsAndAClickOnARowRemovesIt() {
        run("give diamond_sword sharpness=5 unbreaking=3 mending=1", "give book 2", "use", "shift 28");
        // Rows are 22 apart from y 65, with one text for the name and one for the Roman level,
        // which level 1 leaves out.
        assertEquals(List.of("• Sharpness", "V"), textsAt(65));
        assertEquals(List.of("• Unbreaking", "III"), textsAt(87));
        assertEquals(List.of("• Mending"), textsAt(109));
        // y 69 falls 4 below the first row's text, so this click removes Sharpness.
        run("click 260 69");
        assertEquals(Map.of("unbreaking", 3, "mending", 1), levels(blockEntity().method_5438(0), class_9334.field_49633));
    }

    @Test
    void removalTradesOneBookForABookAtTheItemsLevelAndDropsTheRepairCost() {
        run("give diamond_sword sharpness=4 unbreaking=3", "give book 3", "use", "shift 28");
        // A repair cost of 5 is set first so that its absence afterwards shows the removal cleared
        // it.
        blockEntity().method_5438(0).method_57379(class_9334.field_49639, 5);
        send("sharpness");
        assertEquals(2, slot(1).method_7947());
        // One book is taken from slot 1, 3 down to 2, and the enchanted book fills slot 0, left
        // empty when the sword moved.
        assertTrue(slot(0).method_31574(class_1802.field_8598));
        assertEquals(Map.of("sharpness", 4), levels(slot(0), class_9334.field_49643));
        assertEquals(Map.of("unbreaking", 3), levels(blockEntity().method_5438(0), class_9334.field_49633));
        assertNull(blockEntity().method_5438(0).method_58695(class_9334.field_49639, null));
    }

    @Test
    void removalIsRefusedWithoutABookAndForRequestsItCannotServe() {
        run("give diamond_sword sharpness=5", "use", "shift 28");
        assertTrue(run("click 260 69").contains(NO_BOOK));
        run("give book");
        send("no_such_enchantment");
        send("smite");
        // At z 20 the player is 19.5 blocks from the block centre along z, against 2 at z 2.5, and
        // this request changes nothing.
        run("tp 0.5 64 20");
        send("sharpness");
        run("tp 0.5 64 2.5", "shift 0");
        send("sharpness");
        // The one book is still there and the sword keeps Sharpness V, so none of the refused
        // packets changed anything.
        assertEquals(1, slot(0).method_7947());
        assertEquals(Map.of("sharpness", 5), levels(slot(8), class_9334.field_49633));
    }

    @Test
    void aFullInventoryDropsTheBookAboveTheBlock() {
        // 2304 books are 36 stacks of 64 and leave no room, so the enchanted book drops at the
        // block's x and z, at y 65, one above its base.
        run("give diamond_sword sharpness=5", "use", "shift 28", "give book 2304");
        assertTrue(run("click 260 69").contains(
                "item entity spawned: minecraft:enchanted_book x1 stored minecraft:sharpness=5 at 0.5 65.0 0.5"));
    }

    @Test
    void wheelAndScrollbarScrollALongListAndTheOffsetClampsWhenItShrinks() {
        run("give diamond_sword sharpness=5 smite=4 unbreaking=3 looting=2 fire_aspect=1", "give book", "use", "shift 28");
        // Unscrolled, the five rows start at y 65, so Unbreaking, the third, would be at 109;
        // seeing it at 69 means the list scrolled by 40.
        run("scroll 260 100 -10");
        assertEquals(List.of("• Unbreaking", "III"), textsAt(69));
        run("click 260 70");
        // The first frame after a removal still lays the rows out at the old offset, then clamps it.
        textsAt(69);
        // With four rows left, Smite, unscrolled at 87, shows at 69, so the offset clamped to 18,
        // one 22-high row less than 40.
        assertEquals(List.of("➤ Smite", "IV"), textsAt(69));
        // Pressing at x 308 and dragging up to y 67 moves the scrollbar to the top, which brings
        // back the unscrolled layout.
        run("click 308 120", "drag 308 67", "release 308 67");
        assertEquals(List.of("• Sharpness", "V"), textsAt(65));
    }

    @Test
    void hintsShowForAnEmptySlotAndForAnItemWithoutEnchantments() {
        run("give diamond_sword mending=1", "give book", "use");
        assertEquals(List.of("Place enchanted"), textsAt(101));
        run("shift 28", "click 260 69");
        // Removing the only enchantment leaves the sword in the slot, so the hint for an item
        // without enchantments shows instead of the empty-slot one.
        assertEquals(List.of("no enchantments"), textsAt(99));
    }

    @Test
    void blockEntityKeepsItsSlotThroughSaveAndLoadAndIsNamedByTheLangFile() {
        run("give diamond_sword sharpness=5", "use", "shift 28");
        DisenchanterBlockEntity saved = blockEntity();
        run("reload");
        // reload builds a new block entity from the saved data, so passing means the data, not the
        // old object, carried the slot.
        assertNotSame(saved, blockEntity());
        assertEquals(Map.of("sharpness", 5), levels(blockEntity().method_5438(0), class_9334.field_49633));
        assertEquals("Disenchanter", blockEntity().method_5476().getString());
    }

    @Test
    void everySideOffersSlotZeroToEnchantedItemsOnly() {
        run("give diamond_sword sharpness=1");
        class_1799 book = new class_1799(class_1802.field_8529);
        for (class_2350 side : class_2350.values()) {
            assertArrayEquals(new int[]{0}, blockEntity().method_5494(side));
            assertTrue(blockEntity().method_5492(0, slot(0), side));
            assertFalse(blockEntity().method_5492(0, book, side));
            // Extraction is allowed even for a plain book, while insertion checks for
            // enchantments.
            assertTrue(blockEntity().method_5493(0, book, side));
        }
    }

    @Test
    void breakingTheBlockSpillsItsSlotAtTheBlockCentre() {
        run("give diamond_sword sharpness=5", "use", "shift 28");
        // 0.5 64.5 0.5 is BLOCK_POS 0 64 0 plus half a block on each axis.
        assertTrue(run("break").contains("item entity spawned: minecraft:diamond_sword x1 enchantments minecraft:sharpness=5 at 0.5 64.5 0.5"));
    }

    @Test
    void modJsonNamesTheDataGeneratorAndBothMixins() {
        JsonObject mod = json("fabric.mod.json");
        assertEquals(CustomDisenchanterDataGenerator.class.getName(),
                mod.getAsJsonObject("entrypoints").getAsJsonArray("fabric-datagen").get(0).getAsString());
        JsonArray configs = mod.getAsJsonArray("mixins");
        JsonObject common = json(configs.get(0).getAsString());
        // The first mixins entry is a config name given as a string, the second an object whose
        // config field holds the name.
        JsonObject client = json(configs.get(1).getAsJsonObject().get("config").getAsString());
        assertEquals(ExampleMixin.class.getName(), common.get("package").getAsString() + "." + common.getAsJsonArray("mixins").get(0).getAsString());
        assertEquals(ExampleClientMixin.class.getName(), client.get("package").getAsString() + "." + client.getAsJsonArray("client").get(0).getAsString());
    }

    private String run(String... lines) {
        // Only this call's lines are returned; StandInGame.command prints errors as "error: ..."
        // instead of throwing, so a refused command shows up in this text rather than failing the
        // test.
        output.reset();
        for (String line : lines) {
            game.command(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    private void send(String enchantment) {
        ClientPlayNetworking.send(new RemoveEnchantmentC2SPacket(StandInGame.BLOCK_POS, class_2960.method_60655("minecraft", enchantment)));
    }

    private class_1799 slot(int slot) {
        return game.player.method_31548().method_5438(slot);
    }

    private DisenchanterBlockEntity blockEntity() {
        // Looked up again on each call because reload puts a new block entity at BLOCK_POS.
        return (DisenchanterBlockEntity) game.world.method_8321(StandInGame.BLOCK_POS);
    }

    /**
     * The texts of a frame of the open screen that are drawn at the given y.
     */
    private List<String> textsAt(int y) {
        List<String> texts = new ArrayList<>();
        for (String text : game.render(new BufferedImage(854, 480, BufferedImage.TYPE_INT_ARGB)).texts) {
            String[] positionAndText = text.split(" ", 2);
            // Each text is "x,y text"; the comma stops y 65 from matching a text drawn at y 165.
            if (positionAndText[0].endsWith("," + y)) {
                texts.add(positionAndText[1]);
            }
        }
        return texts;
    }

    private static Map<String, Integer> levels(class_1799 stack, class_9331<class_9304> type) {
        class_9304 enchantments = stack.method_58695(type, class_9304.field_49385);
        Map<String, Integer> levels = new HashMap<>();
        for (class_6880<?> entry : enchantments.method_57534()) {
            // Keys are the id path only, so "minecraft:sharpness" becomes "sharpness".
            levels.put(entry.method_40230().orElseThrow().method_29177().path(), enchantments.method_57536((class_6880) entry));
        }
        return levels;
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(CustomDisenchanter.MOD_ID, path);
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(
                DisenchanterTest.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
