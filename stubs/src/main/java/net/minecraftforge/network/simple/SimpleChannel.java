// Stand-in for Forge's SimpleChannel: one kind of message, as bytes, to the one client.
package net.minecraftforge.network.simple;

import java.nio.ByteBuffer;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private Consumer<Object> message;

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                   Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        message = m -> {
            var wire = ByteBuffer.allocate(1 << 16);
            encoder.accept(type.cast(m), new FriendlyByteBuf(wire));
            handler.accept(decoder.apply(new FriendlyByteBuf(wire.flip())), NetworkEvent.Context::new);
        };
    }

    /**
     * Player ignored; the message is encoded, decoded and handled at once here.
     */
    public void send(Supplier<?> player, Object m) { message.accept(m); }
}
