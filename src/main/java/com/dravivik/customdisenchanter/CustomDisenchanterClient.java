package com.dravivik.customdisenchanter;

import com.dravivik.customdisenchanter.screen.DisenchanterScreen;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

/**
 * Client-only entrypoint, so the screen binding lives here and never runs on a dedicated server.
 */
public class CustomDisenchanterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Bind the disenchanter screen handler type to its client-side screen
        class_3929.method_17542(CustomDisenchanter.DISENCHANTER_SCREEN_HANDLER, DisenchanterScreen::new);
    }
}
