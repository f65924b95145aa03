// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public final class Commands {
    /**
     * Here a node, not Brigadier's literal builder.
     */
    public static CommandDispatcher m_82127_(String name) { return new CommandDispatcher(name, null); }
    public static CommandDispatcher m_82129_(String name, java.util.function.Predicate<String> type) { return new CommandDispatcher(name, type); }
}
