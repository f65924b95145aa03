// Stand-in for Brigadier's CommandDispatcher, its builders and tree nodes folded in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final String name;
    private final Function<String, ?> type;
    private final List<CommandDispatcher<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<CommandContext<S>> command;

    // A literal has no type; an argument's type parses its word.
    public CommandDispatcher(String name, Function<String, ?> type) {
        this.name = name;
        this.type = type;
    }

    public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public CommandDispatcher<S> then(CommandDispatcher<S> child) { children.add(child); return this; }
    public void register(CommandDispatcher<S> command) { then(command); }

    // A node whose requirement fails is not offered to the source.
    public int execute(String input, S source) {
        CommandDispatcher<S> node = this;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            node = node.children.stream().filter(c -> c.requirement.test(source) && (c.type != null || c.name.equals(word)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown command: " + input));
            if (node.type != null) arguments.put(node.name, node.type.apply(word));
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
