// Stand-in for Fabric API's ExtendedScreenHandlerType: a menu type whose client side is built from opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;
    private final class_9139<? super class_9129, D> packetCodec;

    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> packetCodec) {
        this.factory = factory;
        this.packetCodec = packetCodec;
    }

    /**
     * Sends the opening data through the codec and builds the client's menu from the decoded value.
     */
    @SuppressWarnings("unchecked")
    public T createClientHandler(int syncId, class_1661 inventory, Object data) {
        class_9129 buf = new class_9129();
        packetCodec.encode(buf, (D) data);
        return factory.create(syncId, inventory, packetCodec.decode(buf.flip()));
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }
}
