// Stand-in for Forge's ForgeConfigSpec, the builder folded in: night-config corrects the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    final ConfigSpec spec = new ConfigSpec();
    final Map<List<String>, String> comments = new HashMap<>();
    CommentedConfig config;

    // A missing or out-of-range value is put back to its default.
    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        spec.correct(config);
        comments.forEach(config::setComment);
        new TomlWriter().write(config, file, WritingMode.REPLACE);
    }

    public static class Builder extends ForgeConfigSpec {
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        public ForgeConfigSpec build() { return this; }
        public <T> ConfigValue<T> define(String key, T value) { return this.<T>value(key, p -> spec.define(p, value))::get; }
        public BooleanValue define(String key, boolean value) { return this.<Boolean>value(key, p -> spec.define(p, value))::get; }

        public IntValue defineInRange(String key, int value, int min, int max) {
            return this.<Integer>value(key, p -> spec.defineInRange(p, value, min, max))::get;
        }

        private <T> Supplier<T> value(String key, Consumer<List<String>> define) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            define.accept(path);
            comments.put(path, comment);
            return () -> config.get(path);
        }
    }

    public interface ConfigValue<T> extends Supplier<T> {}
    public interface IntValue extends ConfigValue<Integer> {}
    public interface BooleanValue extends ConfigValue<Boolean> {}
}
