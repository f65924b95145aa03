/*
 * Adds the neoboxreconnect command and an optional redirect after login, both of which hand a
 * RedirectPacket to Net.sendToPlayer for a player. The command takes no arguments (configured host
 * and port), a host alone (port 25565), or a host and port. When autoRedirect is on, each login
 * either sends at once or stores the player's UUID with a tick countdown in AUTO_QUEUE. The
 * server-tick handler then decrements every entry and sends once the countdown runs out.
 */
package cz.pelvovio.reconnect.server;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import cz.pelvovio.reconnect.config.PelvoVioReconnectConfig;
import cz.pelvovio.reconnect.net.Net;
import cz.pelvovio.reconnect.net.RedirectPacket;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class ServerHooks {

    // optional auto redirect queue
    private static final Map<UUID, Integer> AUTO_QUEUE = new HashMap<>();

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent e) {
        e.getDispatcher().register(
                Commands.m_82127_("neoboxreconnect")
                        .requires(src -> src.m_81373_() instanceof ServerPlayer)
                        .executes(ctx -> {
                            // The requires check admits only sources whose entity is a
                            // ServerPlayer, so this cast and the ones below match it.
                            ServerPlayer p = (ServerPlayer) ctx.getSource().m_81373_();
                            String host = PelvoVioReconnectConfig.DEFAULT_HOST.get();
                            int port = PelvoVioReconnectConfig.DEFAULT_PORT.get();

                            Net.sendToPlayer(p, new RedirectPacket(host, port));
                            ctx.getSource().m_288197_(() -> Component.m_237113_("P\u0139\u2122epojuji na " + host + ":" + port + " ..."), false);
                            return 1;
                        })
                        .then(Commands.m_82129_("host", StringArgumentType.word())
                                .executes(ctx -> {
                                    ServerPlayer p = (ServerPlayer) ctx.getSource().m_81373_();
                                    String host = StringArgumentType.getString(ctx, "host");
                                    // With only a host given, the port is the fixed 25565, not the
                                    // configured defaultPort.
                                    int port = 25565;

                                    Net.sendToPlayer(p, new RedirectPacket(host, port));
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("P\u0139\u2122epojuji na " + host + ":" + port + " ..."), false);
                                    return 1;
                                })
                                .then(Commands.m_82129_("port", IntegerArgumentType.integer(1, 65535))
                                        .executes(ctx -> {
                                            ServerPlayer p = (ServerPlayer) ctx.getSource().m_81373_();
                                            String host = StringArgumentType.getString(ctx, "host");
                                            // The argument type already limits the port to
                                            // 1..65535.
                                            int port = IntegerArgumentType.getInteger(ctx, "port");

                                            Net.sendToPlayer(p, new RedirectPacket(host, port));
                                            ctx.getSource().m_288197_(() -> Component.m_237113_("P\u0139\u2122epojuji na " + host + ":" + port + " ..."), false);
                                            return 1;
                                        })
                                )
                        )
        );
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent e) {
        if (!(e.getEntity() instanceof ServerPlayer p)) return;

        // With autoRedirect off, login does nothing here, and the command is the only trigger.
        if (!PelvoVioReconnectConfig.AUTO_REDIRECT.get()) return;

        int delay = PelvoVioReconnectConfig.AUTO_REDIRECT_DELAY_TICKS.get();
        // Because the config floor is 0, this branch is the zero-delay case: the packet is sent
        // during login and nothing is queued.
        if (delay <= 0) {
            Net.sendToPlayer(p, new RedirectPacket(PelvoVioReconnectConfig.DEFAULT_HOST.get(), PelvoVioReconnectConfig.DEFAULT_PORT.get()));
        } else {
            // A repeat login before the countdown ends overwrites the entry, restarting it at the
            // full delay.
            AUTO_QUEUE.put(p.m_20148_(), delay);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent e) {
        // Counting only at END makes each entry drop by exactly one per server tick.
        if (e.phase != TickEvent.Phase.END) return;
        if (AUTO_QUEUE.isEmpty()) return;

        Iterator<Map.Entry<UUID, Integer>> it = AUTO_QUEUE.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Integer> en = it.next();
            // Example: a delay of 40 is stored as 40, becomes 39 after the first tick, and reaches
            // 0 on the 40th tick, when the redirect is sent.
            int left = en.getValue() - 1;
            if (left <= 0) {
                // delay elapsed: redirect the player if still online, then drop the entry
                MinecraftServer srv = ServerLifecycleHooks.getCurrentServer();
                if (srv != null) {
                    // Looks up the queued UUID on the running server. A null result sends nothing,
                    // but the entry is still removed below.
                    ServerPlayer p = srv.m_6846_().m_11259_(en.getKey());
                    if (p != null) {
                        Net.sendToPlayer(p, new RedirectPacket(PelvoVioReconnectConfig.DEFAULT_HOST.get(), PelvoVioReconnectConfig.DEFAULT_PORT.get()));
                    }
                }
                // Removing through the iterator avoids ConcurrentModificationException while the
                // loop walks the map.
                it.remove();
            } else {
                en.setValue(left);
            }
        }
    }

    private ServerHooks() {}
}
