// Stand-in for Minecraft's FriendlyByteBuf over the bytes on the wire.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

public record FriendlyByteBuf(java.nio.ByteBuffer bytes) {
    public void m_130072_(String s, int max) {
        byte[] utf8 = checked(s, max).getBytes(UTF_8);
        bytes.putInt(utf8.length).put(utf8);
    }

    public String m_130136_(int max) {
        byte[] utf8 = new byte[readInt()];
        bytes.get(utf8);
        return checked(new String(utf8, UTF_8), max);
    }

    private static String checked(String s, int max) {
        if (s.length() > max) throw new IllegalArgumentException("String longer than " + max);
        return s;
    }

    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { return bytes.getInt(); }
}
