// Stand-in for Minecraft's CommandSourceStack: a player, or null for the console.
package net.minecraft.commands;

public record CommandSourceStack(Object m_81373_) {
    public void m_288197_(java.util.function.Supplier<net.minecraft.network.chat.Component> message, boolean toOps) {
        System.out.println("[chat] " + message.get().text());
    }
}
