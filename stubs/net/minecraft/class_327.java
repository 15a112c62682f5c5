// Stand-in for Minecraft's TextRenderer: measures text in an AWT font 8 pixels high.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 8);

    /**
     * Widths come from an AWT font, not the game's glyph widths, so they can differ from what the
     * game measures.
     */
    public int method_1727(String text) {
        return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
    }

    public int method_27525(class_2561 text) {
        return method_1727(text.getString());
    }

    public String method_27523(String text, int width) {
        int end = text.length();
        while (end > 0 && method_1727(text.substring(0, end)) > width) {
            end--;
        }
        return text.substring(0, end);
    }
}
