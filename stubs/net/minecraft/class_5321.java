package net.minecraft;

/**
 * Stand-in for Minecraft's RegistryKey (net.minecraft.registry.RegistryKey), not the game's code.
 */
public record class_5321<T>(class_2960 value) {
}
