// Stand-in for Fabric API's ServerPlayNetworking: receivers per payload id, fed by the stand-in connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return HANDLERS.putIfAbsent(id, handler) == null;
    }

    /**
     * The server end of the connection: decodes the bytes a client sent with the codec registered
     * for the id and hands the payload to its receiver.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void receive(class_8710.class_9154<?> id, class_9129 buf, class_3222 player) {
        PlayPayloadHandler handler = HANDLERS.get(id);
        if (handler == null) {
            throw new IllegalArgumentException("No receiver for " + id);
        }
        class_9139 codec = PayloadTypeRegistry.playC2S().getCodec(id);
        handler.receive((class_8710) codec.decode(buf), new Context(player, player.method_51469().method_8503()));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player, MinecraftServer server) {
    }
}
