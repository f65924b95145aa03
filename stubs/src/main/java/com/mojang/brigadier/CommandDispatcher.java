// Stand-in for Brigadier's CommandDispatcher, with its builders, nodes, context and exceptions.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;
import net.minecraft.commands.CommandSourceStack;

public class CommandDispatcher {
    private final String name;
    private final Predicate<String> type;
    private final List<CommandDispatcher> children = new ArrayList<>();
    private Predicate<CommandSourceStack> requirement = source -> true;
    private ToIntFunction<Context> command;

    public record Context(CommandSourceStack getSource, Map<String, String> arguments) {}

    public CommandDispatcher(String name, Predicate<String> type) { this.name = name; this.type = type; }

    public CommandDispatcher requires(Predicate<CommandSourceStack> requirement) { this.requirement = requirement; return this; }
    public CommandDispatcher executes(ToIntFunction<Context> command) { this.command = command; return this; }
    public CommandDispatcher then(CommandDispatcher child) { children.add(child); return this; }
    public void register(CommandDispatcher command) { then(command); }

    public int execute(String input, CommandSourceStack source) {
        var node = this;
        var arguments = new HashMap<String, String>();
        for (String word : input.split(" ")) {
            // An unknown or rejected word throws IllegalArgumentException here, where Brigadier's
            // dispatcher throws CommandSyntaxException.
            node = node.children.stream().filter(c -> c.requirement.test(source) && (c.type == null ? c.name.equals(word) : c.type.test(word)))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown or invalid: " + word));
            arguments.put(node.name, word);
        }
        return node.command.applyAsInt(new Context(source, arguments));
    }
}
