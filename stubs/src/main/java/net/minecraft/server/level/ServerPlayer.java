// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer {
    private final java.util.UUID uuid = java.util.UUID.randomUUID();

    public java.util.UUID m_20148_() { return uuid; }
}
