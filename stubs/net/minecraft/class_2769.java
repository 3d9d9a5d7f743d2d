package net.minecraft;

import java.util.Collection;

/**
 * Stand-in for Minecraft's Property (net.minecraft.state.property.Property), not the game's code.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The allowed values, the first of them the default. */
    public abstract Collection<T> getValues();

    @Override
    public String toString() {
        return name;
    }
}
