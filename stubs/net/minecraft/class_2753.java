package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Minecraft's DirectionProperty (net.minecraft.state.property.DirectionProperty),
 * not the game's code.
 */
public class class_2753 extends class_2769<class_2350> {
    private final List<class_2350> values;

    class_2753(String name, List<class_2350> values) {
        super(name);
        // Keeps the list as given; the game copies it.
        this.values = values;
    }

    @Override
    public Collection<class_2350> getValues() {
        return values;
    }
}
