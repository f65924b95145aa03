// Stand-in for Forge's DistExecutor: runs code on the side the host says it is.
package net.minecraftforge.fml;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {
    // Set by the host.
    public static Dist dist = Dist.CLIENT;

    public static void unsafeRunWhenOn(Dist side, java.util.function.Supplier<Runnable> toRun) {
        if (side == dist) toRun.get().run();
    }
}
