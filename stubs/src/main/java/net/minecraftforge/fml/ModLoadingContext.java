// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

public final class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String modId;

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
        // Loads at once; Forge loads registered configs later.
        spec.load(java.nio.file.Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
