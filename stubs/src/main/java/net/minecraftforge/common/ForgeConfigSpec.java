// Stand-in for Forge's ForgeConfigSpec, the builder folded in: night-config reads, corrects and writes the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

public class ForgeConfigSpec {
    // Keys stay in the order they are defined.
    static {
        Config.setInsertionOrderPreserved(true);
    }

    final ConfigSpec spec = new ConfigSpec();
    final Map<List<String>, String> comments = new HashMap<>();
    CommentedConfig config;

    // A missing or out-of-range value is put back to its default.
    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        CommentedConfig c = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        spec.correct(c);
        comments.forEach(c::setComment);
        new TomlWriter().write(c, file, WritingMode.REPLACE);
        config = c;
    }

    public static class Builder extends ForgeConfigSpec {
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        public ForgeConfigSpec build() { return this; }
        public <T> ConfigValue<T> define(String key, T value) { return add(new ConfigValue<>(), key, p -> spec.define(p, value)); }
        public BooleanValue define(String key, boolean value) { return add(new BooleanValue(), key, p -> spec.define(p, value)); }

        public IntValue defineInRange(String key, int value, int min, int max) {
            return add(new IntValue(), key, p -> spec.defineInRange(p, value, min, max));
        }

        private <V extends ConfigValue<?>> V add(V value, String key, Consumer<List<String>> define) {
            value.owner = this;
            value.path = new ArrayList<>(section);
            value.path.add(key);
            define.accept(value.path);
            comments.put(value.path, comment);
            return value;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec owner;
        List<String> path;

        public T get() { return owner.config.get(path); }
    }

    public static class IntValue extends ConfigValue<Integer> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
