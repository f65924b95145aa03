// Stand-in for Minecraft's PlayerList: the players online; a join posts PlayerLoggedInEvent.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new HashMap<>();

    public void join(ServerPlayer player) {
        players.put(player.m_20148_(), player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void leave(ServerPlayer player) { players.remove(player.m_20148_()); }
    public ServerPlayer m_11259_(UUID uuid) { return players.get(uuid); }
}
