/*
 * Registers the remove-enchantment payload's id and codec for client-to-server play, then its
 * server receiver. registerClient has an empty body.
 */
package com.dravivik.customdisenchanter.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class ModMessages {
    public static void register(){
        PayloadTypeRegistry.playC2S().register(
                RemoveEnchantmentC2SPacket.ID,
                RemoveEnchantmentC2SPacket.CODEC
        );

        RemoveEnchantmentC2SPacket.registerServer();
    }

    public static void registerClient() {

    }
}
