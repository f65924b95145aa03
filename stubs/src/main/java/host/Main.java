// Stand-in for the game with Forge: the loader, an integrated server and one client.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Main {
    public static MinecraftServer server;

    public static void start() throws Exception {
        var mod = Class.forName("cz.pelvovio.reconnect.PelvoVioReconnect");
        ModLoadingContext.get().modId = mod.getAnnotation(Mod.class).value();
        mod.getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        server = new MinecraftServer();
    }

    public static void visit(String... words) {
        var mc = Minecraft.m_91087_();
        mc.f_91080_ = null;
        var player = new ServerPlayer();
        server.join(player);
        try {
            if (words.length > 0) server.dispatcher.execute(String.join(" ", words), new CommandSourceStack(player));
        } catch (IllegalArgumentException e) {
            System.out.println("[chat] " + e.getMessage());
        }
        int tick = 0;
        for (; tick <= 1200 && !(mc.f_91080_ instanceof ConnectScreen); tick++) server.tick();
        System.out.println(tick > 1200 ? "[host] no connect screen" : "[host] connect screen at tick " + tick);
    }

    public static void main(String[] args) throws Exception { start(); visit(args); }
}
