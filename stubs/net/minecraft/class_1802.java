package net.minecraft;

/**
 * Stand-in for Minecraft's Items (net.minecraft.item.Items), not the game's code: the items that
 * the mod's blocks react to.
 */
public class class_1802 {
    public static final class_1792 field_8600 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8759 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8868 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8175 = new class_1792(new class_1792.class_1793());
}
