// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class IntegerArgumentType {
    public static ArgumentType<Integer> integer(int min, int max) {
        return word -> {
            if (!word.matches("-?[0-9]{1,9}")) throw new CommandSyntaxException("Invalid integer: " + word);
            int value = Integer.parseInt(word);
            if (value < min || value > max) throw new CommandSyntaxException("Integer must be " + min + ".." + max + ", found " + value);
            return value;
        };
    }

    public static int getInteger(CommandContext<?> ctx, String name) { return (Integer) ctx.arguments().get(name); }
}
