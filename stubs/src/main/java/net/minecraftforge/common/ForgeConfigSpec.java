// Stand-in for Forge's ForgeConfigSpec and its builder; night-config corrects the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    final ConfigSpec spec = new ConfigSpec();
    CommentedConfig config;
    String section = "";

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        spec.correct(config);
        new TomlWriter().write(config, file, WritingMode.REPLACE);
    }

    // One section deep, as the mod's config is.
    public static class Builder extends ForgeConfigSpec {
        public Builder push(String name) { section = name + "."; return this; }
        public Builder pop() { section = ""; return this; }
        /**
         * Comments are dropped, so the written file has none; Forge writes them into the file.
         */
        public Builder comment(String... lines) { return this; }
        public ForgeConfigSpec build() { return this; }

        public <T> ConfigValue<T> define(String key, T value) {
            String path = section + key;
            spec.define(path, value);
            return () -> config.get(path);
        }

        public BooleanValue define(String key, boolean value) { return define(key, (Boolean) value)::get; }

        public IntValue defineInRange(String key, int value, int min, int max) {
            String path = section + key;
            spec.defineInRange(path, value, min, max);
            return () -> config.get(path);
        }
    }

    public interface ConfigValue<T> extends Supplier<T> {}
    public interface IntValue extends ConfigValue<Integer> {}
    public interface BooleanValue extends ConfigValue<Boolean> {}
}
