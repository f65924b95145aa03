// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

public record FriendlyByteBuf(java.nio.ByteBuffer bytes) {
    public void m_130072_(String s, int max) {
        byte[] utf8 = s.getBytes(UTF_8);
        // Ignores max; the game checks it and writes VarInt lengths.
        bytes.putInt(utf8.length).put(utf8);
    }

    public String m_130136_(int max) {
        byte[] utf8 = new byte[readInt()];
        bytes.get(utf8);
        return new String(utf8, UTF_8);
    }

    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { return bytes.getInt(); }
}
