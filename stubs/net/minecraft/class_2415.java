package net.minecraft;

/**
 * Stand-in for Minecraft's BlockMirror (net.minecraft.util.BlockMirror), not the game's code:
 * left_right swaps north and south, front_back swaps west and east.
 */
public enum class_2415 {
    field_11302,
    field_11300,
    field_11301;

    /** The rotation that mirrors an object facing direction. */
    public class_2470 method_10345(class_2350 direction) {
        boolean northSouth = direction == class_2350.field_11043 || direction == class_2350.field_11035;
        boolean westEast = direction == class_2350.field_11039 || direction == class_2350.field_11034;
        boolean turned = this == field_11300 ? northSouth : this == field_11301 && westEast;
        return turned ? class_2470.field_11464 : class_2470.field_11467;
    }
}
