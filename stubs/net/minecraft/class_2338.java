package net.minecraft;

/**
 * Stand-in for Minecraft's BlockPos (net.minecraft.util.math.BlockPos), not the game's code.
 */
public record class_2338(int x, int y, int z) {
}
