package net.minecraft;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's AbstractBlock (net.minecraft.block.AbstractBlock), not the game's code:
 * the block callbacks with the game's defaults, the block settings and the block state base.
 */
public abstract class class_4970 {
    /** Public in the stand-in so that FabricBlockSettings.copyOf can read it. */
    public final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** A full block by default. */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    /** The outline where the block collides, else nothing. */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? this.method_9530(state, world, pos, context) : new class_265(List.of());
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        /**
         * Starts null in this stub, while the game's settings start with the stone sound group.
         */
        class_2498 soundGroup;
        boolean opaque = true;
        boolean collidable = true;

        protected class_2251() {
        }

        protected class_2251(class_2251 settings) {
            this.hardness = settings.hardness;
            this.resistance = settings.resistance;
            this.soundGroup = settings.soundGroup;
            this.opaque = settings.opaque;
            this.collidable = settings.collidable;
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            // The resistance is kept as given, while the game clamps a negative resistance to
            // zero.
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this.method_9629(strength, strength);
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return this.owner.method_9598((class_2680) this, rotation);
        }

        public class_2248 method_26204() {
            return this.owner;
        }
    }
}
