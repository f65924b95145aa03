// Stand-in for Forge's ModLoadingContext; the host sets its fields.
package net.minecraftforge.fml;

import java.nio.file.Path;

public final class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String modId;
    public Path configDir = Path.of("config");

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
        spec.load(configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
