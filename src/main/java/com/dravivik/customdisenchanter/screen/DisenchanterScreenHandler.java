/*
 * Container behind the disenchanter screen. It links slot 0 of a DisenchanterBlockEntity as the
 * input to the player's 36 inventory slots. The handler slots are laid out as 0 for the input,
 * 1–27 for the main inventory and 28–36 for the hotbar, and method_7601 depends on that order. One
 * constructor finds the block entity by position in the player's world and the other takes it
 * directly; both throw rather than build a handler without an entity.
 */
package com.dravivik.customdisenchanter.screen;

import com.dravivik.customdisenchanter.CustomDisenchanter;
import com.dravivik.customdisenchanter.block.entity.DisenchanterBlockEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

public class DisenchanterScreenHandler extends class_1703 {
    private DisenchanterBlockEntity blockEntity;
    private final class_2338 blockPos;

    /**
     * The world lookup runs only when the player and its world are non-null. If the lookup finds
     * nothing, or finds a block entity of another type, the constructor throws
     * IllegalStateException.
     */
    public DisenchanterScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(CustomDisenchanter.DISENCHANTER_SCREEN_HANDLER, syncId);
        this.blockPos = pos;

        class_2586 entity = null;
        if (playerInventory.field_7546 != null && playerInventory.field_7546.method_37908() != null) {
            entity = playerInventory.field_7546.method_37908().method_8321(pos);
        }

        if (entity instanceof DisenchanterBlockEntity) {
            this.blockEntity = (DisenchanterBlockEntity) entity;
            initializeSlots(playerInventory);
            return;
        }

        throw new IllegalStateException("Block entity not found at " + pos);
    }

    public DisenchanterScreenHandler(int syncId, class_1661 playerInventory, class_2586 entity) {
        super(CustomDisenchanter.DISENCHANTER_SCREEN_HANDLER, syncId);
        if (entity instanceof DisenchanterBlockEntity) {
            this.blockEntity = (DisenchanterBlockEntity) entity;
            this.blockPos = entity.method_11016();
            initializeSlots(playerInventory);
            return;
        }
        throw new IllegalStateException("Block entity is not DisenchanterBlockEntity!");
    }

    private void initializeSlots(class_1661 playerInventory) {
        // Input slot (left side) - only accepts enchanted items
        this.method_7621(new class_1735(this.blockEntity, 0, 47, 64) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7942();
            }
        });

        // Player main inventory (3 rows)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indexes 9–35 become handler slots 1–27, and the x/y values match the
                // screen's drawn grid.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 27 + col * 18, 146 + row * 18));
            }
        }

        // Player hotbar
        for (int col = 0; col < 9; col++) {
            // Inventory indexes 0–8 become handler slots 28–36.
            this.method_7621(new class_1735(playerInventory, col, 27 + col * 18, 204));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);

        if (slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemstack = slotStack.method_7972();

            // If moving from input slot to player inventory
            if (invSlot == 0) {
                // The input stack goes anywhere in the player slots 1 to the end, with the last
                // argument true.
                if (!this.method_7616(slotStack, 1, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            }
            // If moving from player inventory to input slot
            else {
                // Only allow enchanted items to be moved into input slot
                if (slotStack.method_7942()) {
                    if (!this.method_7616(slotStack, 0, 1, false)) {
                        return class_1799.field_8037;
                    }
                }
                // Move between main inventory and hotbar
                else if (invSlot < 28) {
                    if (!this.method_7616(slotStack, 28, 37, false)) {
                        return class_1799.field_8037;
                    }
                } else if (invSlot < 37) {
                    if (!this.method_7616(slotStack, 1, 28, false)) {
                        return class_1799.field_8037;
                    }
                }
            }

            // method_7616 shrinks slotStack in place, so an emptied source is cleared and a partly
            // moved one is marked changed.
            if (slotStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return itemstack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // A missing block entity is looked up again at the stored position before the check. With
        // no entity found, the player is refused.
        if (blockEntity == null && blockPos != null && player.method_37908() != null) {
            class_2586 entity = player.method_37908().method_8321(blockPos);
            if (entity instanceof DisenchanterBlockEntity) {
                blockEntity = (DisenchanterBlockEntity) entity;
            }
        }
        return blockEntity != null && blockEntity.method_5443(player);
    }

    public DisenchanterBlockEntity getBlockEntity() {
        // The null return reaches DisenchanterScreen.getDisplayedStack, which treats it as an
        // empty slot.
        if (blockEntity == null && blockPos != null) {
            // Return null if block entity is not loaded on client
            return null;
        }
        return blockEntity;
    }

    public class_2338 getBlockPos() {
        return blockPos;
    }
}
