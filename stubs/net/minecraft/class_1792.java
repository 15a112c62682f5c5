// Stand-in for Minecraft's Item: an item kind with its stack size; its id comes from the item registry.
package net.minecraft;

public class class_1792 implements class_1935 {
    final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * The key names the item's translations and loot, which the stand-in does not have.
         */
        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }
    }
}
