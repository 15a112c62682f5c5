// Stand-in for Minecraft's RegistryByteBuf: a byte buffer written, flipped, then read.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(32767);

    public void writeInt(int value) {
        bytes.putInt(value);
    }

    public int readInt() {
        return bytes.getInt();
    }

    /**
     * Prefixes a two-byte length, where the game writes a VarInt length.
     */
    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        bytes.putShort((short) utf8.length).put(utf8);
    }

    public String readString() {
        byte[] utf8 = new byte[bytes.getShort()];
        bytes.get(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
    }

    public class_9129 flip() {
        bytes.flip();
        return this;
    }
}
