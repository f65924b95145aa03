// Stand-in for the game with Forge: the loader, an integrated server and one client.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.*;
import java.util.List;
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
    // Constructs each @Mod class whose id mods.toml lists, runs common setup and starts the server.
    public static MinecraftServer start() throws Exception {
        var modsToml = Main.class.getResource("/META-INF/mods.toml");
        var ids = new TomlParser().parse(modsToml).<List<Config>>get("mods").stream().map(m -> m.get("modId")).toList();
        var root = Path.of(modsToml.toURI()).getParent().getParent();
        for (Path f : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            var c = Class.forName(root.relativize(f).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
            var mod = c.getAnnotation(Mod.class);
            if (mod == null) continue;
            if (!ids.contains(mod.value())) throw new IllegalStateException(mod.value() + " is not in mods.toml");
            ModLoadingContext.get().modId = mod.value();
            c.getConstructor().newInstance();
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        return new MinecraftServer();
    }

    // A player joins and runs the words as a command, then the server ticks.
    public static void visit(MinecraftServer server, String... words) {
        var mc = Minecraft.m_91087_();
        mc.f_91080_ = null;
        var player = new ServerPlayer();
        server.join(player);
        try {
            if (words.length > 0) server.dispatcher.execute(String.join(" ", words), new CommandSourceStack(player));
        } catch (IllegalArgumentException e) {
            System.out.println("[chat] " + e.getMessage());
        }
        for (int tick = 0; tick <= 1200; tick++, server.tick()) {
            if (mc.f_91080_ instanceof ConnectScreen) {
                System.out.println("[host] connect screen at tick " + tick);
                return;
            }
        }
        System.out.println("[host] no connect screen");
    }

    public static void main(String[] args) throws Exception { visit(start(), args); }
}
