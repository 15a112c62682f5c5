// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload to bytes and sends it to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.playC2S().getCodec(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.method_56479() + " is not registered");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        // Delivers to the server receiver at once, in this call; Fabric sends over the connection.
        ServerPlayNetworking.receive(payload.method_56479(), buf.flip(), class_310.method_1551().field_1724);
    }
}
