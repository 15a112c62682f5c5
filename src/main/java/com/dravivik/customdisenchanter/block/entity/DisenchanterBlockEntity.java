/*
 * Holds a one-slot inventory and opens DisenchanterScreenHandler on itself, sending its position
 * as the screen opening data. RemoveEnchantmentC2SPacket reads and rewrites slot 0 through
 * method_5438 and method_5447, after first checking method_5443. Side access exposes slot 0 from
 * every side. A stack may enter from a side only when its method_7942 is true, while extraction is
 * always allowed. The inventory is written to and read from saved data, and drops() spawns
 * whatever the slot holds.
 */
package com.dravivik.customdisenchanter.block.entity;

import com.dravivik.customdisenchanter.CustomDisenchanter;
import com.dravivik.customdisenchanter.screen.DisenchanterScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class DisenchanterBlockEntity extends class_2624 implements class_1278, ExtendedScreenHandlerFactory<class_2338> {
    /**
     * The size of 1 is fixed here, and method_11014 rebuilds the list using method_5439, so the
     * size stays 1 after loading.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);

    public DisenchanterBlockEntity(class_2338 pos, class_2680 state) {
        super(CustomDisenchanter.DISENCHANTER_BLOCK_ENTITY, pos, state);
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.custom-disenchanter.disenchanter");
    }

    /**
     * createMenu and method_5465 build the same handler, and both pass this so the handler works
     * directly on this inventory.
     */
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new DisenchanterScreenHandler(syncId, playerInventory, this);
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new DisenchanterScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return field_11867;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    /**
     * class_1262.method_5430 splits off up to amount items from the slot. Only a non-empty result
     * leads to method_5431.
     */
    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = class_1262.method_5430(inventory, slot, amount);
        if (!stack.method_7960()) {
            method_5431();
        }
        return stack;
    }

    /**
     * Unlike method_5434, this removal does not call method_5431.
     */
    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    /**
     * The stack is stored first and then trimmed in place, so the stored object ends up trimmed
     * too. For example, if method_5444 returned 64, a count of 80 would be stored as 64.
     */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    /**
     * Returns false once the block entity at field_11867 is no longer this object. Otherwise the
     * player's method_5649 to the block centre (x+0.5, y+0.5, z+0.5) must be at most 64.0.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        if (this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        }
        return player.method_5649(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5) <= 64.0;
    }

    /**
     * Replaces every slot with field_8037 without calling method_5431.
     */
    @Override
    public void method_5448() {
        for (int i = 0; i < inventory.size(); i++) {
            inventory.set(i, class_1799.field_8037);
        }
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return new int[]{0};
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        return stack.method_7942();
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return true;
    }

    @Override
    protected void method_11007(class_11372 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, inventory);
    }

    /**
     * The list is recreated empty before reading, so a slot that is absent from the saved data
     * ends up empty instead of keeping its old stack.
     */
    @Override
    protected void method_11014(class_11368 nbt) {
        super.method_11014(nbt);
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(nbt, inventory);
    }

    /**
     * Does nothing when there is no world or when method_8608 is true. Each non-empty stack spawns
     * as a class_1542 at the block centre. The slots themselves are left as they are.
     */
    public void drops() {
        if (field_11863 != null && !field_11863.method_8608()) {
            for (int i = 0; i < method_5439(); i++) {
                class_1799 stack = method_5438(i);
                if (!stack.method_7960()) {
                    class_1542 itemEntity = new class_1542(field_11863, field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5, field_11867.method_10260() + 0.5, stack);
                    field_11863.method_8649(itemEntity);
                }
            }
        }
    }

    /**
     * The world calls this when the block is removed, so the slot's stack spills.
     */
    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        drops();
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.custom-disenchanter.disenchanter");
    }

    protected class_2371<class_1799> method_11282() {
        return inventory;
    }

    /**
     * The given list replaces the reference itself and becomes the live inventory.
     */
    protected void method_11281(class_2371<class_1799> inventory) {
        this.inventory = inventory;
    }
}
