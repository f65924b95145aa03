// Stand-in for Forge's FMLCommonSetupEvent; the host has one thread.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
    public void enqueueWork(Runnable task) { task.run(); }
}
