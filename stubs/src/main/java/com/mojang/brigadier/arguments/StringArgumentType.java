// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class StringArgumentType {
    public static ArgumentType<String> word() {
        return word -> {
            if (!word.matches("[0-9A-Za-z_.+-]+")) throw new CommandSyntaxException("Invalid word: " + word);
            return word;
        };
    }

    public static String getString(CommandContext<?> ctx, String name) { return (String) ctx.arguments().get(name); }
}
