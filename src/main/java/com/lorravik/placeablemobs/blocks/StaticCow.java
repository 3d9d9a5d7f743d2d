/*
 * Defines a non-opaque decorative block shaped like a cow, storing a horizontal facing and a pose
 * from 0 to 3 in its block state. Placement faces the block toward the player at pose 0, and a
 * server-side right-click with an empty hand or one particular item moves it to the next pose. The
 * outline lookup maps facing and pose to a precomputed box that reaches past the block's own cube.
 * Rotation and mirroring reset the pose to 0, and both properties must be registered in the state
 * builder for lookups and updates to work.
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

public class StaticCow extends class_2248 {

    /**
     * Horizontal-only facing property, so the outline switch below handles every value it can
     * hold.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Four poses, 0 to 3; the use handler's modulo is tied to this range.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Pixel units, sixteen per block: x 2–14, z −1 to 17 and 22 high, so the box pokes one pixel
     * out on both z sides and six pixels above the block. The single-box stream reduces to that
     * box without running the OR union.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(2.0d, 0.0d, -1.0D, 14.0D, 22d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(2.0d, 0.0d, -1.0D, 14.0D, 22d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(2.0d, 0.0d, -1.0D, 14.0D, 22d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * Poses 0–2 share one box per facing; only pose 3 differs, lower at 12 high and shifted to one
     * side, here x 0.25–10.25.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(0.25d, 0.0d, -1.0D, 10.25D, 12d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(2.0d, 0.0d, -1.0D, 14.0D, 22d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(2.0d, 0.0d, -1.0D, 14.0D, 22d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(2.0d, 0.0d, -1.0D, 14.0D, 22d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * Pose 3 facing south shifts the other way along x, to 5.75–15.75, rather than copying north.
     */
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(5.75d, 0.0d, -1.0D, 15.75D, 12d, 17d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * West and east swap axes: x −1 to 17 and z 2–14, again 22 high for poses 0–2.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 2.0D, 17.0D, 22d, 14d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 2.0D, 17.0D, 22d, 14d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 2.0D, 17.0D, 22d, 14d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * West pose 3 sits at z 5.75–15.75 and east pose 3 at z 0.25–10.25, matching the south and
     * north offsets.
     */
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 5.75D, 17.0D, 12d, 15.75D)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 2.0D, 17.0D, 22d, 14d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 2.0D, 17.0D, 22d, 14d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 2.0D, 17.0D, 22d, 14d)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(-1.0d, 0.0d, 0.25D, 17.0D, 12d, 10.25D)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * Replaces the caller's opacity and sound settings with non-opaque and a fixed sound group.
     */
    public StaticCow(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Reads the pose, then switches on facing to return the matching box. For example, an
     * east-facing block at pose 3 gets x −1 to 17, z 0.25–10.25, 12 high, while poses 0–2 get the
     * same 22-high box. The listed case order does not affect the result, and every fallback
     * returns the north pose-0 box.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        int shape = state.method_11654(SHAPE);

        switch (state.method_11654(FACING)) {
            case field_11043:
                switch (shape) {
                    case 1:
                        return SHAPE_N_ONE;
                    case 3:
                        return SHAPE_N_THREE;
                    case 2:
                        return SHAPE_N_TWO;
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
     * Faces the block opposite to the player's horizontal facing, so it turns toward the placer,
     * at pose 0.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Turns the facing and drops the pose back to 0.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * The mirror becomes a rotation of the current facing and runs through the rotate override
     * above; the pose is reset to 0 as well.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Both properties must be added here for this block's states to carry them.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    /**
     * State changes happen only on the server, while the client returns success untouched. An
     * empty hand or the matched item advances the pose, e.g. 2 becomes 3 and 3 wraps to 0. Any
     * other item still rewrites the same state and returns success.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            // Cycle to the next of the four poses
            class_1799 heldItem = player.method_5998(hand);
            if (heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                // Tied to the 0–3 range of SHAPE; if the two disagree, the next pose may fall
                // outside what the property allows.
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
            // Flag 2 pushes the state to clients without notifying neighbouring blocks.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
