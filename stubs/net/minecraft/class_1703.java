// Stand-in for Minecraft's ScreenHandler: the slots of a menu and the shift-click insertion.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Merges the stack into equal stacks of slots start..end-1, then puts the rest into the first
     * empty slot that accepts it, walking backwards when fromLast is set; true when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 slotStack = slot.method_7677();
                int max = Math.min(slot.field_7871.method_5444(), stack.method_7914());
                if (pass == 0 && stack.mergeInto(slotStack, max)) {
                    slot.method_7668();
                } else if (pass == 1 && slotStack.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(max));
                    break;
                }
            }
        }
        return stack.method_7947() < before;
    }
}
