// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.UnaryOperator;

public final class StringArgumentType {
    public static UnaryOperator<String> word() {
        return word -> {
            if (!word.matches("[\\w.+-]+")) throw new CommandSyntaxException("Expected a word: " + word);
            return word;
        };
    }

    public static String getString(CommandContext ctx, String name) { return (String) ctx.arguments().get(name); }
}
