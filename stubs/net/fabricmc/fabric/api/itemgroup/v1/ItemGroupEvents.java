// Stand-in for Fabric API's ItemGroupEvents: listeners kept per tab and run when the tab's entries are built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, List<ModifyEntries>> LISTENERS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<class_1761> key) {
        return LISTENERS.computeIfAbsent(key, k -> new ArrayList<>())::add;
    }

    /**
     * Builds the tab's entries by running its listeners, as the game does when it fills the tab.
     */
    public static List<class_1792> buildEntries(class_5321<class_1761> key) {
        List<class_1792> items = new ArrayList<>();
        for (ModifyEntries listener : LISTENERS.getOrDefault(key, List.of())) {
            listener.modifyEntries(item -> items.add(item.method_8389()));
        }
        return items;
    }

    public interface Event {
        void register(ModifyEntries listener);
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(class_1761.class_7704 entries);
    }
}
