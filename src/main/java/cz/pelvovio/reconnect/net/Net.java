/*
 * Opens the mod's network channel and sends redirect packets over it to one server player.
 */
package cz.pelvovio.reconnect.net;

import cz.pelvovio.reconnect.PelvoVioReconnect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class Net {

    private static final String PROTOCOL = "1";
    /**
     * Both sides accept a peer only when its version string equals PROTOCOL, so changing it stops
     * old and new builds from connecting.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(PelvoVioReconnect.MODID, "main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    public static void init() {
        // Run before any send; RedirectPacket becomes message 0.
        CHANNEL.registerMessage(0, RedirectPacket.class, RedirectPacket::encode, RedirectPacket::decode, RedirectPacket::handle);
    }

    public static void sendToPlayer(ServerPlayer player, RedirectPacket pkt) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), pkt);
    }

    private Net() {}
}
