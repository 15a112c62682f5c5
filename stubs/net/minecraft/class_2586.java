// Stand-in for Minecraft's BlockEntity: the data of one block, at a position in a world.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    protected void method_11007(class_11372 view) {
    }

    protected void method_11014(class_11368 view) {
    }

    /**
     * Marks the block's chunk for saving; the stand-in saves only on request.
     */
    public void method_5431() {
    }

    public void method_66473(class_2338 pos, class_2680 oldState) {
    }
}
