// Stand-in for Minecraft's Inventories: list helpers and saving of stacks by slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount)
                : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /**
     * Keeps each non-empty stack as a plain map with an int slot and a copy of its components,
     * where Minecraft encodes stacks through a codec and stores the slot as a byte.
     */
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (!stack.method_7960()) {
                items.add(Map.of("Slot", slot, "id", class_7923.field_41178.method_10221(stack.method_7909()),
                        "count", stack.method_7947(), "components", new HashMap<>(stack.components)));
            }
        }
        view.data.put("Items", items);
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        for (Map<String, Object> item : (List<Map<String, Object>>) view.data.getOrDefault("Items", List.of())) {
            int slot = (Integer) item.get("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                class_1799 stack = new class_1799(class_7923.field_41178.method_63535((class_2960) item.get("id")), (Integer) item.get("count"));
                stack.components.putAll((Map<class_9331<?>, Object>) item.get("components"));
                stacks.set(slot, stack);
            }
        }
    }
}
