// Stand-in for Minecraft's ItemStack: an item, a count and a map of data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    /**
     * Splits off up to amount items into a new stack.
     */
    public class_1799 method_7971(int amount) {
        class_1799 split = method_7972();
        split.method_7939(Math.min(amount, method_7947()));
        method_7934(split.count);
        return split;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Reads only one component and skips the glint override component that Minecraft checks first.
     */
    public boolean method_7942() {
        return !method_58695(class_9334.field_49633, class_9304.field_49385).method_57543();
    }

    /**
     * Only components set on this stack are found; Minecraft also falls back to the item's default
     * components before the fallback.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return components.containsKey(type) ? (T) components.get(type) : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7914() {
        return item == null ? 64 : item.maxCount;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    /**
     * Moves as many items as fit into an equal, non-empty target holding at most max; true when
     * any moved.
     */
    boolean mergeInto(class_1799 target, int max) {
        if (target.method_7960() || !method_31577(target, this) || target.count >= max) {
            return false;
        }
        int moved = Math.min(count, max - target.count);
        target.count += moved;
        count -= moved;
        return true;
    }
}
