package net.minecraft;

/**
 * Stand-in for Minecraft's ShapeContext (net.minecraft.block.ShapeContext), not the game's code.
 */
public interface class_3726 {
}
