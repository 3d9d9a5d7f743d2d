package net.minecraft;

/**
 * Stand-in for Minecraft's Text (net.minecraft.text.Text), not the game's code: a translatable
 * text keeps its key.
 */
public interface class_2561 {
    static class_2561 method_43471(String key) {
        return () -> key;
    }

    String getKey();
}
