/*
 * Defines a non-opaque decorative block shaped like a chicken, whose block state holds a
 * horizontal facing and a pose number from 0 to 3. Placing it turns it toward the placing player
 * and sets pose 0. A right-click on the server with an empty hand, or with one particular item,
 * moves it to the next pose. The outline lookup picks one of sixteen precomputed boxes by facing
 * and pose. Rotating or mirroring turns the facing and resets the pose to 0, and the state builder
 * must register both properties for any of this to work.
 */
package com.lorravik.placeablemobs.blocks;

import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_247;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class StaticChicken extends class_2248 {

    /**
     * Reuses the shared horizontal facing property, so only north, south, east and west can be
     * stored, and the outer switch in the outline method covers each of them.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Pose property allowing 0 through 3, four values in all; the modulo in the use handler relies
     * on this count.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Boxes are in pixel units, sixteen per block; this one spans x 5–11 and z 6–12 and is 12
     * high. A one-element stream reduces to that element without ever calling the OR union, so
     * boxes added to Stream.of would be merged into one shape.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(5d, 0d, 6d, 11.0D, 12d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(5d, 0d, 6d, 11.0D, 8d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * Poses 2 and 3 use the same centred 4–12 footprint for every facing, 12 and 8 high
     * respectively; only poses 0 and 1 shift with facing.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12.0D, 12d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12.0D, 8d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * South boxes are the north ones moved along z, from 6–12 to 4–10.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(5d, 0d, 4d, 11D, 12d, 10d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(5d, 0d, 4d, 11d, 8d, 10d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12d, 12d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12d, 8d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * West and east swap the axes of north and south, e.g. west spans x 6–12 and z 5–11.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(6d, 0d, 5d, 12D, 12d, 11D)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(6d, 0d, 5d, 12D, 8d, 11D)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12d, 12d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12d, 8d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(4d, 0d, 5d, 10d, 12d, 11D)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(4d, 0d, 5d, 10d, 8d, 11D)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12d, 12d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(4d, 0d, 4d, 12d, 8d, 12d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Forces the passed settings to non-opaque with a fixed sound group, replacing whatever the
     * caller set for these two.
     */
    public StaticChicken(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Reads the pose first, then branches on facing to return one precomputed box. For example, a
     * south-facing block at pose 1 returns the 8-high box at x 5–11, z 4–10. The inner defaults
     * and the final return all fall back to the north pose-0 box.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        int shape = state.method_11654(SHAPE);

        switch (state.method_11654(FACING)) {
            case field_11043:
                switch (shape) {
                    case 1:
                        return SHAPE_N_ONE;
                    case 2:
                        return SHAPE_N_TWO;
                    case 3:
                        return SHAPE_N_THREE;
                    case 0:
                        return SHAPE_N_ZERO;
                    default:
                        return SHAPE_N_ZERO;
                }
            case field_11035:
                switch (shape) {
                    case 1:
                        return SHAPE_S_ONE;
                    case 2:
                        return SHAPE_S_TWO;
                    case 3:
                        return SHAPE_S_THREE;
                    case 0:
                        return SHAPE_S_ZERO;
                    default:
                        return SHAPE_S_ZERO;
                }
            case field_11034:
                switch (shape) {
                    case 1:
                        return SHAPE_E_ONE;
                    case 2:
                        return SHAPE_E_TWO;
                    case 3:
                        return SHAPE_E_THREE;
                    case 0:
                        return SHAPE_E_ZERO;
                    default:
                        return SHAPE_E_ZERO;
                }
            case field_11039:
                switch (shape) {
                    case 1:
                        return SHAPE_W_ONE;
                    case 2:
                        return SHAPE_W_TWO;
                    case 3:
                        return SHAPE_W_THREE;
                    case 0:
                        return SHAPE_W_ZERO;
                    default:
                        return SHAPE_W_ZERO;
                }
        }

        return SHAPE_N_ZERO;
    }

    /**
     * Uses the opposite of the player's horizontal facing, so the model looks back at whoever
     * placed it, and always starts at pose 0.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Turns the facing by the given rotation and resets the pose to 0, so a rotated block loses
     * its chosen pose.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Converts the mirror into a rotation for the current facing and applies it through the state,
     * which runs the rotate override above; the pose ends at 0 either way.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Registers both properties on this block's states; reading or setting FACING or SHAPE depends
     * on this.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    /**
     * Only the server changes the block, and the client simply reports success. An empty hand or
     * the matched item advances the pose with wraparound, e.g. 3 becomes (3+1)%4 = 0. Any other
     * held item leaves the state unchanged, but it is still written back and success is still
     * returned.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            // Cycle to the next of the four poses
            class_1799 heldItem = player.method_5998(hand);
            if (heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                // Must equal the number of SHAPE values; a larger number would produce a pose the
                // property does not allow.
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            else if (heldItem.method_7909() == class_1802.field_8600) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // Flag 2 sends the new state to clients without triggering neighbour block updates.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
