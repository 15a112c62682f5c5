// Stand-in for Minecraft's DynamicRegistryManager: the registries a world loads, here the enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * Only the enchantment registry exists, with seven fixed entries, where the game loads many
     * registries from data.
     */
    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        enchantment(enchantments, "sharpness", "Sharpness", 5);
        enchantment(enchantments, "smite", "Smite", 5);
        enchantment(enchantments, "unbreaking", "Unbreaking", 3);
        enchantment(enchantments, "looting", "Looting", 3);
        enchantment(enchantments, "fire_aspect", "Fire Aspect", 2);
        enchantment(enchantments, "knockback", "Knockback", 2);
        enchantment(enchantments, "mending", "Mending", 1);
        registries.put(class_7924.field_41265, enchantments);
    }

    private static void enchantment(class_2378<class_1887> registry, String id, String name, int maxLevel) {
        class_2378.method_10230(registry, class_2960.method_60655("minecraft", id), new class_1887(class_2561.method_43470(name), maxLevel));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return registry;
    }
}
