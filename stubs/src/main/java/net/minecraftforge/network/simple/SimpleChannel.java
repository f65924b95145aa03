// Stand-in for Forge's SimpleChannel: messages cross as bytes to the one client.
package net.minecraftforge.network.simple;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                   Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            ByteBuffer wire = ByteBuffer.allocate(1 << 16);
            encoder.accept(type.cast(message), new FriendlyByteBuf(wire));
            handler.accept(decoder.apply(new FriendlyByteBuf(wire.flip())), NetworkEvent.Context::new);
        });
    }

    public void send(Supplier<?> player, Object message) { messages.get(message.getClass()).accept(message); }
}
