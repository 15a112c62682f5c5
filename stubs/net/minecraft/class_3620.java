// Stand-in for Minecraft's MapColor: the colour a block shows on maps, which the stand-in does not draw.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16023 = new class_3620();
}
