// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;
import java.util.function.Predicate;

public final class StringArgumentType {
    public static Predicate<String> word() { return word -> word.matches("[\\w.+-]+"); }
    /**
     * A missing name gives null in this stub, where Brigadier throws IllegalArgumentException.
     */
    public static String getString(CommandDispatcher.Context ctx, String name) { return ctx.arguments().get(name); }
}
