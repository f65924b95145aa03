// Stand-in for Minecraft's CommandSourceStack: the player who runs a command, or null for the console.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(Object m_81373_) {
    // Feedback goes to the player's chat.
    public void m_288197_(java.util.function.Supplier<Component> message, boolean toOps) { System.out.println("[chat] " + message.get().text()); }
}
