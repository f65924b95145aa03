// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Predicate;

public final class IntegerArgumentType {
    public static Predicate<String> integer(int min, int max) {
        // Ten-digit values fail here even in range; Brigadier accepts any int.
        return word -> word.matches("-?\\d{1,9}") && Integer.parseInt(word) >= min && Integer.parseInt(word) <= max;
    }

    public static int getInteger(CommandDispatcher.Context ctx, String name) { return Integer.parseInt(ctx.arguments().get(name)); }
}
