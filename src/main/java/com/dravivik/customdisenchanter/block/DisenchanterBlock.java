package com.dravivik.customdisenchanter.block;

import com.dravivik.customdisenchanter.block.entity.DisenchanterBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The disenchanter block: holds a DisenchanterBlockEntity and opens its menu on use.
 */
public class DisenchanterBlock extends class_2237 {
    public static final MapCodec<DisenchanterBlock> CODEC = method_54094(DisenchanterBlock::new);

    public DisenchanterBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DisenchanterBlockEntity(pos, state);
    }

    /**
     * Only the server opens the menu; the block entity's opening data then builds the client side.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && world.method_8321(pos) instanceof DisenchanterBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        return class_1269.field_5812;
    }
}
