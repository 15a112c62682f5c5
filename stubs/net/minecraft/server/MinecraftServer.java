// Stand-in for Minecraft's MinecraftServer: one world, and tasks run at once on the caller's thread.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    private class_3218 overworld;

    public void execute(Runnable task) {
        task.run();
    }

    public void method_3735() {
        overworld = new class_3218(this);
    }

    public class_3218 method_30002() {
        return overworld;
    }
}
