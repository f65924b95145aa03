// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.client.gui.screens.Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
}
