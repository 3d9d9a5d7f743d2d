/*
 * A block type whose state carries a horizontal facing, a pose index from 0 to 3 and a colour
 * index from 0 to 6, with no saddle flag. Taps step the colour or the pose, depending on the item
 * in hand. Placement, rotation and mirroring set or turn the facing and put pose and colour back
 * to 0. The outline lookup picks one of sixteen boxes built once when the class loads; several of
 * them reach past 0 to 16 on some axis, including one that starts at y -16.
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

public class StaticPanda extends class_2248 {
    /**
     * Its four matched values choose the N, S, W or E box set in method_9530.
     */
    private static final class_2753 HORIZONTAL_FACING = class_2383.field_11177;
    /**
     * Built with the bounds 0 and 3, matching the modulus 4 used by the tap handler and the four
     * cases per facing.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Built with the bounds 0 and 6 and stepped modulo 7; it plays no part in the outline.
     */
    private static final class_2758 COLOUR = class_2758.method_11867("colour", 0, 6);

    /**
     * A one-box stream, so reduce returns the box unchanged. It spans x -1.5 to 17.5, y 7.5 to
     * 20.5 and z -4 to 22, past 0 to 16 on both x sides and both z sides.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            method_9541(-1.50, 7.50, -4.00, 17.50, 20.50, 22.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 1 is pushed sideways to x 6 to 28; the south box mirrors this to 16 - 28 = -12 through
     * 16 - 6 = 10.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
            method_9541(6.00, 8.00, 0.00, 28.00, 20.50, 22.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 2 starts at y -16, a full 16 below the block's own base, and tops out at 9.5.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
            method_9541(-1.50, -16.00, -2.00, 17.50, 9.50, 11.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 3 sits on the base, y 0 to 13, and is long on z, from -7.25 to 18.25.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            method_9541(-1.50, 0.00, -7.25, 17.50, 13.00, 18.25)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * South mirrors north about 8 on z: north pose 0's -4 to 22 becomes -6 to 20.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            method_9541(-1.50, 7.50, -6.00, 17.50, 20.50, 20.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_ONE = Stream.of(
            method_9541(-12.00, 8.00, -6.00, 10.00, 20.50, 16.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_TWO = Stream.of(
            method_9541(-1.50, -16.00, 5.00, 17.50, 9.50, 18.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_THREE = Stream.of(
            method_9541(-1.50, 0.00, -2.25, 17.50, 13.00, 23.25)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * West boxes move the north z extents onto x, so -4 to 22 becomes x -4 to 22.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            method_9541(-4.00, 7.50, -1.50, 22.00, 20.50, 17.50)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_ONE = Stream.of(
            method_9541(0.00, 8.00, -12.00, 22.00, 20.50, 10.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_TWO = Stream.of(
            method_9541(-2.00, -16.00, -1.50, 11.00, 9.50, 17.50)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_THREE = Stream.of(
            method_9541(-7.25, 0.00, -1.50, 18.25, 13.00, 17.50)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_ZERO = Stream.of(
            method_9541(-6.00, 7.50, -1.50, 20.00, 20.50, 17.50)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * North pose 1's x range of 6 to 28 reappears here on z, while the west version is -12 to 10.
     */
    private static final class_265 SHAPE_E_ONE = Stream.of(
            method_9541(-6.00, 8.00, 6.00, 16.00, 20.50, 28.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_TWO = Stream.of(
            method_9541(5.00, -16.00, -1.50, 18.00, 9.50, 17.50)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_THREE = Stream.of(
            method_9541(-2.25, 0.00, -1.50, 23.25, 13.00, 17.50)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    public StaticPanda(class_4970.class_2251 settings){
        // The same adjustments, method_22488 and method_9626 with field_22149, are applied to the
        // caller's settings before super.
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // Pose is read once; for example, facing field_11034 with pose 2 returns SHAPE_E_TWO.
        int shape = state.method_11654(SHAPE);
        switch (state.method_11654(HORIZONTAL_FACING)) {
            case field_11043:
                switch (shape) {
                    case 0:
                        return SHAPE_N_ZERO;
                    case 1:
                        return SHAPE_N_ONE;
                    case 2:
                        return SHAPE_N_TWO;
                    case 3:
                        return SHAPE_N_THREE;
                    default:
                        // A pose outside 0 to 3 gives the pose 0 box for the same facing.
                        return SHAPE_N_ZERO;
                }
            case field_11035:
                switch (shape) {
                    case 0:
                        return SHAPE_S_ZERO;
                    case 1:
                        return SHAPE_S_ONE;
                    case 2:
                        return SHAPE_S_TWO;
                    case 3:
                        return SHAPE_S_THREE;
                    default:
                        return SHAPE_S_ZERO;
                }
            case field_11039:
                switch (shape) {
                    case 0:
                        return SHAPE_W_ZERO;
                    case 1:
                        return SHAPE_W_ONE;
                    case 2:
                        return SHAPE_W_TWO;
                    case 3:
                        return SHAPE_W_THREE;
                    default:
                        return SHAPE_W_ZERO;
                }
            case field_11034:
                switch (shape) {
                    case 0:
                        return SHAPE_E_ZERO;
                    case 1:
                        return SHAPE_E_ONE;
                    case 2:
                        return SHAPE_E_TWO;
                    case 3:
                        return SHAPE_E_THREE;
                    default:
                        return SHAPE_E_ZERO;
                }
            default:
                // An unmatched facing gives the north pose 0 box.
                return SHAPE_N_ZERO;
        }
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is method_10153 of the context's method_8042, and pose and colour are both set to
        // 0.
        return this.method_9564().method_11657(HORIZONTAL_FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0).method_11657(COLOUR, 0);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // After turning the facing, pose and colour are reset, so any tapped-in pose or colour is
        // lost on rotation.
        return state.method_11657(HORIZONTAL_FACING, rot.method_10503(state.method_11654(HORIZONTAL_FACING)))
                .method_11657(SHAPE, 0).method_11657(COLOUR, 0);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The facing is mirrored through method_26186 and pose and colour are reset, just as on
        // rotation.
        return state.method_26186(mirror.method_10345(state.method_11654(HORIZONTAL_FACING))).method_11657(SHAPE, 0).method_11657(COLOUR, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers the three properties that every other method here reads or writes.
        builder.method_11667(HORIZONTAL_FACING, SHAPE, COLOUR);
        super.method_9515(builder);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Nothing changes unless method_8608 returns false; both paths return field_5812.
        if (!world.method_8608()) {
            // The stack in the tapping hand; method_7960 on it decides between the two branches.
            class_1799 heldItem = player.method_5998(hand);

            if (heldItem.method_7960()) {
                // an empty hand cycles the pose
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 7;
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else {
                    // Otherwise this branch advances the pose, and 3 becomes (3 + 1) % 4 = 0.
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 4;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            } else {
                // With a stack in hand, only field_8759 (colour) and field_8600 (pose) act; any
                // other item leaves the state as read.
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 7;
                    // Colour 6 wraps to 0, since (6 + 1) % 7 = 0.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else if (heldItem.method_7909() == class_1802.field_8600) {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 4;
                    // Pose 1 goes to 2.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            // Writes with flag 2 even when the state is unchanged, as after a tap with an
            // unmatched item.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
