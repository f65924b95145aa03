// Stand-in for Forge's DistExecutor; the host sets the side.
package net.minecraftforge.fml;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {
    public static Dist dist = Dist.CLIENT;

    public static void unsafeRunWhenOn(Dist side, java.util.function.Supplier<Runnable> toRun) { if (side == dist) toRun.get().run(); }
}
