// Stand-in for Minecraft's ItemEnchantmentsComponent: immutable enchantment levels in insertion order.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public class_9304 {
        levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public boolean method_57543() {
        return levels.isEmpty();
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 component) {
            this.levels = new LinkedHashMap<>(component.levels);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                levels.remove(enchantment);
            } else {
                // Stores the level as given, where the game caps it at 255.
                levels.put(enchantment, level);
            }
        }

        public void method_57548(Predicate<class_6880<class_1887>> predicate) {
            levels.keySet().removeIf(predicate);
        }

        public class_9304 method_57549() {
            return new class_9304(levels);
        }
    }
}
