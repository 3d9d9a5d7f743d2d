package net.minecraft;

/**
 * Stand-in for Minecraft's BlockView (net.minecraft.world.BlockView), not the game's code.
 */
public interface class_1922 {
}
