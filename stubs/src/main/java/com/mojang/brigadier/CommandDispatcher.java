// Stand-in for Brigadier's CommandDispatcher: walks the tree word by word, then runs the last node's command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + input);
        words:
        for (String word : input.split(" ")) {
            CommandSyntaxException error = unknown;
            // A node whose requirement fails is not offered to the source.
            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source) || child.type == null && !child.name.equals(word)) continue;
                try {
                    if (child.type != null) arguments.put(child.name, child.type.parse(word));
                    node = child;
                    continue words;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            throw error;
        }
        if (node.command == null) throw unknown;
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
