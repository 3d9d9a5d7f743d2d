package net.minecraft;

/**
 * Stand-in for Minecraft's Direction (net.minecraft.util.math.Direction), not the game's code.
 */
public enum class_2350 {
    field_11033("down"),
    field_11036("up"),
    field_11043("north"),
    field_11035("south"),
    field_11039("west"),
    field_11034("east");

    /** The horizontal directions clockwise, starting at yaw 0 (south). */
    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public class_2350 method_10153() {
        // Declared in opposite pairs: down/up, north/south, west/east.
        return values()[ordinal() ^ 1];
    }

    /** The horizontal direction of a yaw in degrees. */
    public static class_2350 method_10150(double rotation) {
        return HORIZONTAL[(int) Math.floor(rotation / 90.0 + 0.5) & 3];
    }

    /** A quarter turn clockwise seen from above; up and down stay. */
    public class_2350 rotateYClockwise() {
        for (int i = 0; i < HORIZONTAL.length; i++) {
            if (HORIZONTAL[i] == this) {
                return HORIZONTAL[(i + 1) & 3];
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
