package net.minecraft;

import java.io.ByteArrayOutputStream;

/** Stand-in for Minecraft 1.20.1's PacketByteBuf: a byte buffer with VarInts. */
public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int reader;

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            written.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        written.write(value);
        return this;
    }

    public int method_10816() {
        byte[] bytes = written.toByteArray();
        int value = 0;
        // There is no five-byte cap here; PacketByteBuf's readVarInt throws on a longer VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[reader++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }
}
