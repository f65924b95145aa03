// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

public final class NetworkEvent {
    // This thread plays the client's main thread.
    public static final class Context {
        public boolean handled;

        public void enqueueWork(Runnable task) { task.run(); }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
