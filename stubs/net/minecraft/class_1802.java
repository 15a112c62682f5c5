// Stand-in for Minecraft's Items: the game's items that the mod uses, in the item registry.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8529 = register("book", 64);
    public static final class_1792 field_8598 = register("enchanted_book", 1);
    public static final class_1792 field_8802 = register("diamond_sword", 1);

    private static class_1792 register(String id, int maxCount) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id),
                new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }
}
