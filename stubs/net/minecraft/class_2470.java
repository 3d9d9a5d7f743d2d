package net.minecraft;

/**
 * Stand-in for Minecraft's BlockRotation (net.minecraft.util.BlockRotation), not the game's code:
 * none, clockwise 90, 180, counterclockwise 90.
 */
public enum class_2470 {
    field_11467,
    field_11463,
    field_11464,
    field_11465;

    public class_2350 method_10503(class_2350 direction) {
        // The ordinal is the number of clockwise quarter turns.
        for (int i = 0; i < ordinal(); i++) {
            direction = direction.rotateYClockwise();
        }
        return direction;
    }
}
