// Stand-in for Minecraft's Registries: the static registries the mod registers into.
package net.minecraft;

public class class_7923 {
    /**
     * Minecraft's block and item registries default to air, but these stub registries are given no
     * default.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(
            class_5321.method_29180(class_2960.method_60655("minecraft", "block_entity_type")));
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(
            class_5321.method_29180(class_2960.method_60655("minecraft", "menu")));
}
