// Stand-in for Minecraft's DrawContext: fills and writes text into an image, in GUI coordinates.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final Graphics2D graphics;
    private final int width;
    private final int height;
    /** Every text drawn inside the window, with its position. */
    public final List<String> texts = new ArrayList<>();
    private boolean blurred;

    public class_332(BufferedImage image, int scale) {
        graphics = image.createGraphics();
        graphics.scale(scale, scale);
        width = image.getWidth() / scale;
        height = image.getHeight() / scale;
    }

    /**
     * The game blurs the frame behind a screen, and refuses a second blur in the same frame.
     */
    public void applyBlur() {
        if (blurred) {
            throw new IllegalStateException("Can only blur once per frame");
        }
        blurred = true;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * The item kinds have no textures here: a stack is a square in a colour of its item.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        method_25294(x + 1, y + 1, x + 15, y + 15, 0xFF000000 | stack.method_7909().toString().hashCode());
    }

    /**
     * Writes the text with its top left corner at x, y, and its shadow 1 px lower right.
     */
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        graphics.setFont(renderer.font);
        if (shadow) {
            graphics.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
            graphics.drawString(text, x + 1, y + 8);
        }
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + 7);
        if (x < width && y < height && x + renderer.method_1727(text) > 0 && y + 8 > 0) {
            texts.add(x + "," + y + " " + text);
        }
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(renderer, text.getString(), x, y, color, shadow);
    }
}
