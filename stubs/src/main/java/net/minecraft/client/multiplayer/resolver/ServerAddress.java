// Stand-in for Minecraft's ServerAddress.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String hostAndPort) {
    public static ServerAddress m_171864_(String hostAndPort) { return new ServerAddress(hostAndPort); }
}
