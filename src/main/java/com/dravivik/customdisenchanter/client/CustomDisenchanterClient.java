/*
 * Client-only entry point that binds DISENCHANTER_SCREEN_HANDLER to DisenchanterScreen::new
 * through class_3929.method_17542, so the client builds that screen whenever a handler of that
 * type opens.
 */
package com.dravivik.customdisenchanter.client;

import com.dravivik.customdisenchanter.CustomDisenchanter;
import com.dravivik.customdisenchanter.screen.DisenchanterScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CustomDisenchanterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(CustomDisenchanter.DISENCHANTER_SCREEN_HANDLER, DisenchanterScreen::new);
    }
}
