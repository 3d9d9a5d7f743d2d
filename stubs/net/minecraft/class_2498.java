package net.minecraft;

/**
 * Stand-in for Minecraft's BlockSoundGroup (net.minecraft.sound.BlockSoundGroup), not the game's
 * code: the groups the mod names, without sounds.
 */
public class class_2498 {
    public static final class_2498 field_22149 = new class_2498();
    public static final class_2498 field_11547 = new class_2498();

    private class_2498() {
    }
}
