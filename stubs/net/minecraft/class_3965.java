// Stand-in for Minecraft's BlockHitResult: where a click hit a block; the stand-in does not aim.
package net.minecraft;

public class class_3965 {
}
