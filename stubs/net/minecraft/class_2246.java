package net.minecraft;

/**
 * Stand-in for Minecraft's Blocks (net.minecraft.block.Blocks), not the game's code: stone, whose
 * settings the mod copies.
 */
public class class_2246 {
    public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F));
}
