package net.minecraft;

/**
 * Stand-in for Minecraft's BlockHitResult (net.minecraft.util.hit.BlockHitResult), not the game's code.
 */
public class class_3965 {
}
