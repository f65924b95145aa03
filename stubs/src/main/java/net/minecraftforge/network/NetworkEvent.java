// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

public final class NetworkEvent {
    public static final class Context {
        public boolean handled;

        // This thread plays the client's main thread.
        public void enqueueWork(Runnable task) { task.run(); }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
