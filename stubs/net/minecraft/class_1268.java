package net.minecraft;

/**
 * Stand-in for Minecraft's Hand (net.minecraft.util.Hand), not the game's code.
 */
public enum class_1268 {
    field_5808,
    field_5810
}
