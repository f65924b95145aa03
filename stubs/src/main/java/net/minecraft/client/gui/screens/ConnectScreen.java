// Stand-in for Minecraft's ConnectScreen; it makes no real connection.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class ConnectScreen extends Screen {
    public static void m_278792_(Screen parent, Minecraft mc, ServerAddress address, ServerData data, boolean quickPlay) {
        mc.f_91080_ = new ConnectScreen();
        System.out.println("[client] connecting to " + address.hostAndPort() + " (" + data.name() + ")");
    }
}
