// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

public record CommandContext(net.minecraft.commands.CommandSourceStack getSource, java.util.Map<String, String> arguments) {}
