// Stand-in for Minecraft's ServerAddress.
package net.minecraft.client.multiplayer.resolver;

public record ServerAddress(String host, int port) {
    public static ServerAddress m_171864_(String s) {
        int colon = s.lastIndexOf(':');
        return new ServerAddress(s.substring(0, colon), Integer.parseInt(s.substring(colon + 1)));
    }
}
