// Stand-in for Minecraft's Registry: entries stored and found by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // A repeated id silently replaces the entry here, where Minecraft throws.
        registry.entries.put(key.method_29177(), new class_6880.class_6883<>(key, entry));
        return entry;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public T method_63535(class_2960 id) {
        // Null for an unknown id; Minecraft's item registry gives its default entry, air.
        return method_10223(id).map(class_6880::comp_349).orElse(null);
    }

    public class_2960 method_10221(T value) {
        return entries.values().stream().filter(entry -> entry.comp_349() == value).findFirst()
                .map(entry -> entry.method_40230().get().method_29177()).orElse(null);
    }
}
