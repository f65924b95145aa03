// Stand-in for Forge's NetworkEvent; this thread plays the client's.
package net.minecraftforge.network;

public final class NetworkEvent {
    public static final class Context {
        public boolean handled;

        public void enqueueWork(Runnable task) { task.run(); }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
