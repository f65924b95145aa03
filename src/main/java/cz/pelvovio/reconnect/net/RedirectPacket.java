/*
 * Carries a target host and port from server to client, where handle has the client connect to
 * that address. encode and decode must write and read the same fields in the same order.
 */
package cz.pelvovio.reconnect.net;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class RedirectPacket {

    private final String host;
    private final int port;

    public RedirectPacket(String host, int port) {
        // A null host becomes empty text, so encode always has a string to write.
        this.host = host == null ? "" : host;
        this.port = port;
    }

    public static void encode(RedirectPacket pkt, FriendlyByteBuf buf) {
        // The host is written with a limit of 255, matching the 255 that decode passes when
        // reading it back.
        buf.m_130072_(pkt.host, 255);
        buf.writeInt(pkt.port);
    }

    public static RedirectPacket decode(FriendlyByteBuf buf) {
        String host = buf.m_130136_(255);
        int port = buf.readInt();
        return new RedirectPacket(host, port);
    }

    public static void handle(RedirectPacket pkt, Supplier<NetworkEvent.Context> ctxSup) {
        NetworkEvent.Context ctx = ctxSup.get();
        // The nested supplier lets ClientHandler run only on the client dist, and enqueueWork
        // moves the connect onto the main thread.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientHandler.doConnect(pkt.host, pkt.port)));
        ctx.setPacketHandled(true);
    }

    // client-only
    private static final class ClientHandler {
        static void doConnect(String host, int port) {

            final Minecraft mc = Minecraft.m_91087_();
            if (mc == null) return;

            // Joins host and port into one string, for example play.server.example:25565.
            final String addrStr = host + ":" + port;
            final ServerAddress address = ServerAddress.m_171864_(addrStr);
            final ServerData data = new ServerData("ExampleNet", addrStr, false);
            // Uses the current f_91080_ screen as the parent when there is one, otherwise a fresh
            // TitleScreen.
            Screen parent = mc.f_91080_ != null ? mc.f_91080_ : new TitleScreen();

            ConnectScreen.m_278792_(parent, mc, address, data, false);
        }
    }
}
