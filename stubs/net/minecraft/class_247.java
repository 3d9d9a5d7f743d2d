package net.minecraft;

/**
 * Stand-in for Minecraft's BooleanBiFunction (net.minecraft.util.function.BooleanBiFunction), not
 * the game's code.
 */
public interface class_247 {
    class_247 field_1366 = (a, b) -> a || b;

    boolean apply(boolean a, boolean b);
}
