package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Stand-in for Minecraft's IntProperty (net.minecraft.state.property.IntProperty), not the game's
 * code: the whole numbers from min to max.
 */
public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values;

    private class_2758(String name, int min, int max) {
        super(name);
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }

    @Override
    public Collection<Integer> getValues() {
        return values;
    }
}
