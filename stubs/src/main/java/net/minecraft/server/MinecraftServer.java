// Stand-in for Minecraft's integrated server, its player list folded in.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class MinecraftServer {
    public final CommandDispatcher dispatcher = new CommandDispatcher("", null);
    private final Map<UUID, ServerPlayer> players = new HashMap<>();

    public MinecraftServer() {
        net.minecraftforge.server.ServerLifecycleHooks.currentServer = this;
        EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public MinecraftServer m_6846_() { return this; }
    public ServerPlayer m_11259_(UUID uuid) { return players.get(uuid); }
    /**
     * Unlike Forge, leaving posts no PlayerLoggedOutEvent.
     */
    public void leave(ServerPlayer player) { players.remove(player.m_20148_()); }

    public void join(ServerPlayer player) {
        players.put(player.m_20148_(), player);
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
    }
}
