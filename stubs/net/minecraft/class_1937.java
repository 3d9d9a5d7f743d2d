package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's World (net.minecraft.world.World), not the game's code: a client or
 * server world that holds the block states set in it.
 */
public class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    /** The state set at pos, or null where nothing was set. */
    public class_2680 getBlockState(class_2338 pos) {
        return states.get(pos);
    }
}
