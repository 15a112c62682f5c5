// Stand-in for Minecraft's Screen: title, size, a render that draws the background first, and input handlers that take nothing.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
    }

    /**
     * Blurs and darkens what lies behind the screen.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.applyBlur();
        context.method_25294(0, 0, field_22789, field_22790, 0x80101010);
    }

    /**
     * These handlers return false and reach no child widgets, unlike the game's Screen, which
     * passes input on to its children.
     */
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }
}
