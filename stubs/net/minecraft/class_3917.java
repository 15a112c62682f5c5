// Stand-in for Minecraft's ScreenHandlerType: identifies a kind of menu.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
