// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;

public class ServerPlayer {
    private final UUID uuid = UUID.randomUUID();

    public UUID m_20148_() { return uuid; }
}
