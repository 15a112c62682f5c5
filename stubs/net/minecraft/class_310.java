// Stand-in for Minecraft's MinecraftClient: the open screen, the player and the text renderer.
package net.minecraft;

public class class_310 {
    /** The game's default window is 854 x 480 pixels, drawn at GUI scale 2. */
    public static final int WINDOW_WIDTH = 854;
    public static final int WINDOW_HEIGHT = 480;
    public static final int GUI_SCALE = 2;
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    /** The connected player; the stand-in has one player for client and server. */
    public class_3222 field_1724;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, WINDOW_WIDTH / GUI_SCALE, WINDOW_HEIGHT / GUI_SCALE);
        }
    }
}
