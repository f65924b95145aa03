// Stand-in for Brigadier's CommandDispatcher, the root node: runs the command that the words lead to.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", null); }

    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) {
        ArgumentBuilder<S> node = this;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            // A node whose requirement fails is not offered to the source.
            node = node.children.stream().filter(c -> c.requirement.test(source) && (c.type != null || c.name.equals(word)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown command: " + input));
            if (node.type != null) arguments.put(node.name, node.type.apply(word));
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
