/*
 * Boots the mod once in the stub host, then checks the console lines it prints for the command,
 * auto-redirect on login, the packet path and config correction. visit rewrites and reloads the
 * config before each host run, so each run sees the settings it passes plus defaults.
 */
package cz.pelvovio.reconnect;

import static org.junit.jupiter.api.Assertions.*;

import cz.pelvovio.reconnect.config.PelvoVioReconnectConfig;
import cz.pelvovio.reconnect.net.*;
import host.Main;
import java.io.*;
import java.nio.file.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.*;
import org.junit.jupiter.api.*;

class PelvoVioReconnectTest {

    /**
     * Matches the stub registerConfig path, config/<modId>-common.toml, only while the mod id is
     * neoboxreconnect.
     */
    static final Path CONFIG = Path.of("config/neoboxreconnect-common.toml");
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final String AUTO = "[client] connecting to play.server.example:25565 (ExampleNet)\n[host] connect screen at tick ";
    static String boot;

    @BeforeAll
    static void boot() throws Exception {
        // A missing file makes startup write the defaults, which boot keeps with the startup log.
        Files.deleteIfExists(CONFIG);
        System.setOut(new PrintStream(OUT, true));
        System.setErr(System.out);
        Main.start();
        boot = OUT + Files.readString(CONFIG);
    }

    static String visit(String toml, String... words) throws IOException {
        Files.writeString(CONFIG, "[reconnect]\n" + toml);
        PelvoVioReconnectConfig.SPEC.load(CONFIG);
        OUT.reset();
        Main.visit(words);
        return OUT.toString();
    }

    static String sent(String address) {
        // Expected output of a command redirect: client line, chat reply, and a connect screen
        // already up before the first tick.
        return "[client] connecting to " + address + " (ExampleNet)\n[chat] P\u0139\u2122epojuji na " + address + " ...\n[host] connect screen at tick 0\n";
    }

    @Test
    void load() {
        assertTrue(boot.contains("[PelvoVioReconnect] initialized"));
    }

    @Test
    void command() throws IOException {
        assertEquals(sent("b.example:25565"), visit("", "neoboxreconnect", "b.example"));
        assertEquals(sent("a.example:25570"), visit("", "neoboxreconnect", "a.example", "25570"));
        // Port 0 is expected to fail parsing, so nothing connects.
        assertFalse(visit("", "neoboxreconnect", "a.example", "0").contains("connecting"));
        assertThrows(RuntimeException.class, () -> Main.server.dispatcher.execute("neoboxreconnect", new CommandSourceStack(null)));
    }

    @Test
    void autoRedirect() throws IOException {
        assertEquals(AUTO + "3\n", visit("autoRedirect = true\nautoRedirectDelayTicks = 3"));
        // Repeated joins and a player who leaves at once must not disturb the next visit, which
        // still expects exactly one redirect at tick 3.
        var player = new ServerPlayer();
        Main.server.join(player);
        Main.server.tick();
        Main.server.join(player);
        var gone = new ServerPlayer();
        Main.server.join(gone);
        Main.server.leave(gone);
        assertEquals(AUTO + "3\n", visit(""));
        assertEquals(AUTO + "0\n", visit("autoRedirect = true\nautoRedirectDelayTicks = 0"));
        assertFalse(visit("").contains("connecting"));
    }

    @Test
    void packet() {
        OUT.reset();
        // The dedicated-server send is expected to print nothing; only the client-side send shows
        // up below.
        DistExecutor.dist = Dist.DEDICATED_SERVER;
        Net.sendToPlayer(new ServerPlayer(), new RedirectPacket(null, 25570));
        DistExecutor.dist = Dist.CLIENT;
        Net.sendToPlayer(new ServerPlayer(), new RedirectPacket(null, 25570));
        assertEquals("[client] connecting to :25570 (ExampleNet)\n", OUT.toString());
    }

    @Test
    void config() throws IOException {
        // The range check is expected to reset 70000 to port 25565, while the bare command uses
        // defaultHost.
        assertEquals(sent("otherhost:25565"), visit("defaultHost = \"otherhost\"\ndefaultPort = 70000", "neoboxreconnect"));
    }
}
