package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Stand-in for Minecraft's StateManager (net.minecraft.state.StateManager), not the game's code:
 * the properties of an owner and its default state, in which each property has its first value.
 */
public class class_2689<O, S extends class_2688<O, S>> {
    private final Map<String, class_2769<?>> properties;
    private final S defaultState;

    private class_2689(Map<String, class_2769<?>> properties, S defaultState) {
        this.properties = properties;
        this.defaultState = defaultState;
    }

    /** The property with that name, or null. */
    public class_2769<?> method_11663(String name) {
        return properties.get(name);
    }

    public S getDefaultState() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                this.properties.put(property.getName(), property);
            }
            return this;
        }

        public class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
            Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
            for (class_2769<?> property : properties.values()) {
                first.put(property, property.getValues().iterator().next());
            }
            return new class_2689<>(properties, factory.apply(owner, first));
        }
    }
}
