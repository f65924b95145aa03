package cz.pelvovio.reconnect;

import static org.junit.jupiter.api.Assertions.*;

import cz.pelvovio.reconnect.config.PelvoVioReconnectConfig;
import cz.pelvovio.reconnect.net.*;
import host.Main;
import java.io.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.*;
import org.junit.jupiter.api.*;

class PelvoVioReconnectTest {

    static final Path CONFIG = Path.of("target/config/neoboxreconnect-common.toml");
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static MinecraftServer server;
    static String boot;
    final ServerPlayer player = new ServerPlayer();

    @BeforeAll
    static void boot() throws Exception {
        Files.deleteIfExists(CONFIG);
        ModLoadingContext.get().configDir = CONFIG.getParent();
        System.setOut(new PrintStream(OUT, true));
        System.setErr(System.out);
        server = Main.start();
        boot = OUT + Files.readString(CONFIG);
    }

    // Each test starts with the default config, its player online and the client on no screen.
    @BeforeEach
    void join() throws IOException {
        config("");
        DistExecutor.dist = Dist.CLIENT;
        server.join(player);
    }

    static void config(String toml) throws IOException {
        Files.writeString(CONFIG, "[reconnect]\n" + toml);
        PelvoVioReconnectConfig.SPEC.load(CONFIG);
        Minecraft.m_91087_().f_91080_ = null;
    }

    String run(String command) {
        OUT.reset();
        server.dispatcher.execute(command, new CommandSourceStack(player));
        return OUT.toString();
    }

    static String sent(String address) {
        return "[client] connecting to " + address + " (ExampleNet)\n[chat] P\u0139\u2122epojuji na " + address + " ...\n";
    }

    @Test
    void load() {
        assertTrue(boot.contains("[PelvoVioReconnect] initialized"), boot);
        assertTrue(boot.contains("#Default port used by /neoboxreconnect (without args)\n\tdefaultPort = 25565"), boot);
    }

    @Test
    void command() {
        assertEquals(sent("play.server.example:25565"), run("neoboxreconnect"));
        assertEquals(sent("b.example:25565"), run("neoboxreconnect b.example"));
        assertEquals(sent("a.example:25570"), run("neoboxreconnect a.example 25570"));
        Minecraft.m_91087_().f_91080_ = null;
        assertThrows(RuntimeException.class, () -> run("neoboxreconnect a.example 0"));
        assertThrows(RuntimeException.class, () -> run("neoboxreconnect a.example:25570"));
        assertThrows(RuntimeException.class, () -> server.dispatcher.execute("neoboxreconnect", new CommandSourceStack(null)));
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void autoRedirect() throws IOException {
        config("autoRedirect = true\nautoRedirectDelayTicks = 3");
        server.join(player);
        server.tick();
        server.join(player);
        for (int i = 0; i < 3; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        assertEquals(3, Main.connectTick(server), "START ticks do not count; a repeat login restarts the count");
        config("autoRedirect = true\nautoRedirectDelayTicks = 3");
        server.join(player);
        server.leave(player);
        assertEquals(-1, Main.connectTick(server), "a player who left");
        config("autoRedirect = true\nautoRedirectDelayTicks = 0");
        server.join(player);
        assertEquals(0, Main.connectTick(server));
        config("autoRedirectDelayTicks = 0");
        server.join(player);
        assertEquals(-1, Main.connectTick(server), "autoRedirect = false");
    }

    @Test
    void packet() {
        OUT.reset();
        Net.sendToPlayer(player, new RedirectPacket(null, 25570));
        assertEquals("[client] connecting to :25570 (ExampleNet)\n", OUT.toString());
        DistExecutor.dist = Dist.DEDICATED_SERVER;
        assertEquals("[chat] P\u0139\u2122epojuji na play.server.example:25565 ...\n", run("neoboxreconnect"));
    }

    @Test
    void config() throws IOException {
        config("defaultHost = \"otherhost\"\ndefaultPort = 70000");
        assertEquals(sent("otherhost:25565"), run("neoboxreconnect"));
        assertTrue(Files.readString(CONFIG).contains("defaultPort = 25565"));
    }
}
