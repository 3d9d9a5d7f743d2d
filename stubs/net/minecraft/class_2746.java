package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Minecraft's BooleanProperty (net.minecraft.state.property.BooleanProperty), not the
 * game's code.
 */
public class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) {
        super(name);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }

    @Override
    public Collection<Boolean> getValues() {
        // A new list per call; the game keeps one set.
        return List.of(true, false);
    }
}
