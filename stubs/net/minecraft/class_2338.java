// Stand-in for Minecraft's BlockPos, with its packet codec.
package net.minecraft;

public class class_2338 extends class_2382 {
    /**
     * Three ints here, where Minecraft packs the position into one long.
     */
    public static final class_9139<class_9129, class_2338> field_48404 = class_9139.method_56437(
            (buf, pos) -> {
                buf.writeInt(pos.method_10263());
                buf.writeInt(pos.method_10264());
                buf.writeInt(pos.method_10260());
            },
            buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }
}
