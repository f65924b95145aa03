// Stand-in for Forge's PlayerEvent; getEntity() types the player as a supertype.
package net.minecraftforge.event.entity.player;

public final class PlayerEvent {
    public record PlayerLoggedInEvent(Object getEntity) {}
}
