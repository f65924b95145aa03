// Stand-in for Forge's ForgeConfigSpec, the builder folded in: night-config reads, corrects and writes the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Supplier;

public class ForgeConfigSpec {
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

        public <T> ConfigValue<T> define(String key, T value) {
            List<String> path = path(key);
            spec.define(path, value);
            return () -> config.get(path);
        }

        public BooleanValue define(String key, boolean value) {
            List<String> path = path(key);
            spec.define(path, value);
            return () -> config.get(path);
        }

        public IntValue defineInRange(String key, int value, int min, int max) {
            List<String> path = path(key);
            spec.defineInRange(path, value, min, max);
            return () -> config.get(path);
        }

        // The key in its section, with the comment given last.
        private List<String> path(String key) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            comments.put(path, comment);
            return path;
        }
    }

    public interface ConfigValue<T> extends Supplier<T> {}
    public interface IntValue extends ConfigValue<Integer> {}
    public interface BooleanValue extends ConfigValue<Boolean> {}
}
