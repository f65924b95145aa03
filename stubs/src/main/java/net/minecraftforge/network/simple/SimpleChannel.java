// Stand-in for Forge's SimpleChannel: send encodes to bytes that the player's client decodes and handles.
package net.minecraftforge.network.simple;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                   Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            ByteBuffer wire = ByteBuffer.allocate(1 << 16);
            encoder.accept(type.cast(message), new FriendlyByteBuf(wire));
            NetworkEvent.Context ctx = new NetworkEvent.Context();
            handler.accept(decoder.apply(new FriendlyByteBuf(wire.flip())), () -> ctx);
        });
    }

    public void send(Supplier<ServerPlayer> target, Object message) {
        ServerPlayer player = target.get();
        // A player who has left has no connection.
        if (ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(player.m_20148_()) == player) messages.get(message.getClass()).accept(message);
    }
}
