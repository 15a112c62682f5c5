// Stand-in for Minecraft's PlayerEntity: an inventory, the open menu and the messages received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    public final List<class_2561> messages = new ArrayList<>();
    public class_1703 field_7512;
    private int syncId;

    protected class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /**
     * Sync ids grow without wrapping, unlike Minecraft's, which cycle from 1 to 100.
     */
    public void method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
    }
}
