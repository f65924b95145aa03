// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public final class IntegerArgumentType {
    public static Function<String, Integer> integer(int min, int max) {
        return word -> {
            if (!word.matches("-?\\d{1,9}") || Integer.parseInt(word) < min || Integer.parseInt(word) > max) {
                throw new CommandSyntaxException("Expected an integer " + min + ".." + max + ": " + word);
            }
            return Integer.parseInt(word);
        };
    }

    public static int getInteger(CommandContext ctx, String name) { return (Integer) ctx.arguments().get(name); }
}
