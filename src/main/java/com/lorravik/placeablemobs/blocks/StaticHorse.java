/*
 * A block type whose state carries a horizontal facing, a pose index, a colour index and a saddle
 * flag, which player taps step through. Placement takes the facing from the placement context and
 * starts the other three at 0, 0 and false. Rotation and mirroring turn the facing and reset the
 * other three. The outline lookup pairs facing with pose to pick one of twenty boxes built once
 * when the class loads, so a new pose needs four new boxes and a case in each inner switch.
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
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class StaticHorse extends class_2248 {
    /**
     * Shared facing property from class_2383; its four matched values select the N, S, W or E box
     * set in method_9530.
     */
    private static final class_2753 HORIZONTAL_FACING = class_2383.field_11177;
    /**
     * Built with the bounds 0 and 4. method_9534 steps it modulo 5 and method_9530 has one case
     * per value, so changing the range means changing both.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 4);
    /**
     * Built with the bounds 0 and 10 and stepped modulo 11; no box depends on it.
     */
    private static final class_2758 COLOUR = class_2758.method_11867("colour", 0, 10);
    /**
     * Flipped by taps with field_8175, and cleared by placement, rotation and mirroring.
     */
    private static final class_2746 SADDLE = class_2746.method_11825("saddle");

    /**
     * Each stream holds one box, so reduce returns it without ever calling method_1082; the lambda
     * only runs if a second box is added. This one spans x 3 to 13, y 0 to 21 and z -3 to 19.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            method_9541(3.00, 0.00, -3.00, 13.00, 21.00, 19.00)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Identical to SHAPE_N_ZERO, so poses 0 and 1 give the same outline for this facing.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
            method_9541(3.00, 0.00, -3.00, 13.00, 21.00, 19.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Lower box, y 0 to 10, with z moved to -1 to 21.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
            method_9541(3.00, 0.00, -1.00, 13.00, 10.00, 21.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 3 is offset on x to 5.3 to 15.3, and its height is 10.1 rather than 10.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            method_9541(5.30, 0.00, -1.00, 15.30, 10.10, 21.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Raised box, y 10.95 to 21.05, a little wider in x and z than pose 0.
     */
    private static final class_265 SHAPE_N_FOUR = Stream.of(
            method_9541(2.95, 10.95, -0.04999999999999982, 13.05, 21.05, 22.05)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * South boxes mirror the north ones about 8 on x and z, e.g. north pose 2's z of -1 to 21
     * becomes 16 - 21 = -5 to 16 - (-1) = 17.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            method_9541(3.00, 0.00, -3.00, 13.00, 21.00, 19.00)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_ONE = Stream.of(
            method_9541(3.00, 0.00, -3.00, 13.00, 21.00, 19.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_TWO = Stream.of(
            method_9541(3.00, 0.00, -5.00, 13.00, 10.00, 17.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Mirror of north pose 3 on x: 16 - 15.3 = 0.7 and 16 - 5.3 = 10.7.
     */
    private static final class_265 SHAPE_S_THREE = Stream.of(
            method_9541(0.70, 0.00, -5.00, 10.70, 10.10, 17.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_FOUR = Stream.of(
            method_9541(2.9499999999999993, 10.95, -6.050000000000001, 13.05, 21.05, 16.05)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * West and east boxes swap the x and z extents of the north and south ones, so north pose 0's
     * z of -3 to 19 becomes x -3 to 19 here.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            method_9541(-3.00, 0.00, 3.00, 19.00, 21.00, 13.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_ONE = Stream.of(
            method_9541(-3.00, 0.00, 3.00, 19.00, 21.00, 13.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_TWO = Stream.of(
            method_9541(-1.00, 0.00, 3.00, 21.00, 10.00, 13.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * North pose 3's x offset moves to z here as 0.7 to 10.7, while the east box keeps 5.3 to
     * 15.3.
     */
    private static final class_265 SHAPE_W_THREE = Stream.of(
            method_9541(-1.00, 0.00, 0.70, 21.00, 10.10, 10.70)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_FOUR = Stream.of(
            method_9541(-0.05000000000000071, 10.95, 2.9499999999999993, 22.05, 21.05, 13.05)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_ZERO = Stream.of(
            method_9541(-3.00, 0.00, 3.00, 19.00, 21.00, 13.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_ONE = Stream.of(
            method_9541(-3.00, 0.00, 3.00, 19.00, 21.00, 13.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_TWO = Stream.of(
            method_9541(-5.00, 0.00, 3.00, 17.00, 10.00, 13.00)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_THREE = Stream.of(
            method_9541(-5.00, 0.00, 5.30, 17.00, 10.10, 15.30)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_FOUR = Stream.of(
            method_9541(-6.050000000000001, 10.95, 2.95, 16.05, 21.05, 13.05)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    public StaticHorse(class_4970.class_2251 settings){
        // The caller's settings are passed to super only after method_22488 and method_9626 with
        // field_22149 are applied to them.
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // Pose is read once, and the facing switch then picks the inner table; for example, facing
        // field_11043 with pose 3 returns SHAPE_N_THREE.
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
                    case 4:
                        return SHAPE_N_FOUR;
                    default:
                        // A pose outside 0 to 4 falls back to the pose 0 box of the same facing.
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
                    case 4:
                        return SHAPE_S_FOUR;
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
                    case 4:
                        return SHAPE_W_FOUR;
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
                    case 4:
                        return SHAPE_E_FOUR;
                    default:
                        return SHAPE_E_ZERO;
                }
            default:
                // A facing other than the four matched constants falls back to the north pose 0
                // box.
                return SHAPE_N_ZERO;
        }
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is set to method_10153 of the context's method_8042, and pose, colour and saddle
        // are set explicitly rather than taken from the default state.
        return this.method_9564().method_11657(HORIZONTAL_FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0).method_11657(COLOUR, 0).method_11657(SADDLE, false);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // The facing is turned with rot, then pose, saddle and colour go back to 0, false and 0,
        // so rotating discards what taps set.
        return state.method_11657(HORIZONTAL_FACING, rot.method_10503(state.method_11654(HORIZONTAL_FACING)))
                .method_11657(SHAPE, 0).method_11657(SADDLE, false).method_11657(COLOUR, 0);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // As with rotation, the facing comes from the mirror's mapping through method_26186 and
        // the other three properties are reset.
        return state.method_26186(mirror.method_10345(state.method_11654(HORIZONTAL_FACING))).method_11657(SHAPE, 0).method_11657(SADDLE, false).method_11657(COLOUR, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers all four properties that the other methods read and write, before the builder
        // goes on to super.
        builder.method_11667(HORIZONTAL_FACING, SHAPE, SADDLE, COLOUR);
        super.method_9515(builder);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // All changes happen only when method_8608 returns false; otherwise field_5812 is returned
        // and the state is left untouched.
        if (!world.method_8608()) {
            // The stack in the tapping hand; whether method_7960 reports it empty picks the branch
            // below.
            class_1799 heldItem = player.method_5998(hand);

            if (heldItem.method_7960()) {
                // an empty hand cycles the pose
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 11;
                    // Wraps to 0 after 10: (10 + 1) % 11 = 0.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else if (heldItem.method_7909() == class_1802.field_8175) {
                    // Reads the current flag so the next line can store its opposite: false
                    // becomes true and true becomes false.
                    boolean saddleState = state.method_11654(SADDLE);
                    state = state.method_11657(SADDLE, !saddleState);
                } else {
                    // In this branch the pose advances by one per tap, and 4 becomes (4 + 1) % 5 =
                    // 0, so five taps bring it back.
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 5;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            } else {
                // With a stack in hand only three items act: field_8759 steps colour, field_8175
                // flips the saddle and field_8600 steps the pose.
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 11;
                    // Colour 3 goes to 4; the modulus 11 is the count of values from 0 through 10.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else if (heldItem.method_7909() == class_1802.field_8175) {
                    boolean saddleState = state.method_11654(SADDLE);
                    state = state.method_11657(SADDLE, !saddleState);
                } else if (heldItem.method_7909() == class_1802.field_8600) {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 5;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    // Pose 2 goes to 3; any item not matched above leaves the state as read.
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            // Writes with flag 2 even when no branch changed the state, as after a tap with an
            // unmatched item.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
