package net.minecraft;

import java.util.Set;

/**
 * Stand-in for Minecraft's Registry (net.minecraft.registry.Registry), not the game's code:
 * entries by id; a second entry under one id throws.
 */
public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    class_5321<? extends class_2378<T>> method_30517();

    void add(class_2960 id, T entry);

    /** The entry under id, or null. */
    T get(class_2960 id);

    /** The ids, in the order they were registered. */
    Set<class_2960> getIds();
}
