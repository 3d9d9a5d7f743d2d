/*
 * A class_2248 subclass like the one before it, but SHAPE spans 0 to 5 and COLOUR spans 0 to 10.
 * All three properties are registered in method_9515. method_9605 sets FACING from the placement
 * context and zeroes SHAPE and COLOUR. method_9534 cycles SHAPE or COLOUR, depending on the held
 * item, and stores the new state. method_9530 then picks one of twenty-four precomputed boxes by
 * FACING and SHAPE. Rotating or mirroring turns FACING and resets SHAPE and COLOUR to 0.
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
import net.minecraft.class_2350;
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

public class StaticCat extends class_2248
{

    /**
     * This is the same shared class_2383.field_11177 object; only four of its values are switched
     * on in method_9530.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * SHAPE's bounds 0..5 must agree with the six boxes per direction, the six inner cases and the
     * modulus 6 in method_9534.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 5);
    /**
     * COLOUR is declared with bounds 0 and 10. method_9534 cycles it modulo 11, so repeated use
     * visits 0..10 and then returns to 0.
     */
    private static final class_2758 COLOUR = class_2758.method_11867("colour", 0, 10);




// N
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(6, 4, -1, 10, 10, 15)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * ONE and FIVE use identical boxes in all four directions, so those two SHAPE values give the
     * same outline.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(6, 0, 1, 10, 12, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * TWO is the only box that starts off-centre in x, running from 7 to 16, so its other
     * directions move in x as well as z.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(7, 0.00, 4.75, 16, 9, 13)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Boxes here are allowed to go past 0..16: THREE runs from z -1 to 15.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(6.75, 0, -1, 12.75, 4, 15)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * FOUR rises to y 20, above the 16 top that the other boxes stay within.
     */
    private static final class_265 SHAPE_N_FOUR = Stream.of(
            class_2248.method_9541(6, 5, 8.5, 10, 20, 16)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_N_FIVE = Stream.of(
            class_2248.method_9541(6, 0, 1, 10, 12, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

// S
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(6, 4, 1, 10, 10, 17)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Each south box is the north box turned half a turn about the centre, with both x and z
     * becoming 16 minus themselves. N_ZERO's z -1..15 becomes 1..17 in S_ZERO.
     */
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(6, 0, 4, 10, 12, 15)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Here the half turn shows in x too: N_TWO's x 7..16 gives 0..9, and its z 4.75..13 gives
     * 3..11.25.
     */
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(0, 0.00, 3, 9, 9, 11.25)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(3.25, 0, 1, 9.25, 4, 17)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * N_FOUR's z 8.5..16 turns into 16-16 = 0 up to 16-8.5 = 7.5.
     */
    private static final class_265 SHAPE_S_FOUR = Stream.of(
            class_2248.method_9541(6, 5, 0, 10, 20, 7.5)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_FIVE = Stream.of(
            class_2248.method_9541(6, 0, 4, 10, 12, 15)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    //W
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(-1, 4, 6, 15, 10, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Each west box takes the north z range as x and 16 minus the north x range as z. N_ONE's z
     * 1..12 becomes x 1..12, and its centred x 6..10 stays 6..10.
     */
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(1, 0, 6, 12, 12, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * N_TWO's z 4.75..13 becomes x 4.75..13, and its x 7..16 becomes z 16-16 = 0 up to 16-7 = 9.
     */
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(4.75, 0, 0, 13, 9, 9)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(-1, 0, 3.25, 15, 4.00, 9.25)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_FOUR = Stream.of(
            class_2248.method_9541(8.5, 5, 6, 16, 20, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_FIVE = Stream.of(
            class_2248.method_9541(1, 0, 6, 12, 12, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

//E
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(1, 4, 6, 17, 10, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Each east box takes 16 minus the north z range as x and keeps the north x range as z.
     * N_ONE's z 1..12 gives x 4..15.
     */
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(4, 0, 6, 15, 12, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * N_TWO's z 4.75..13 gives x 3..11.25, and its x 7..16 carries over unchanged as z.
     */
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(3, 0, 7, 11.25, 9, 16)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(1, 0, 6.75, 17, 4, 12.75)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_FOUR = Stream.of(
            class_2248.method_9541(0, 5, 6, 7.5, 20, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_FIVE = Stream.of(
            class_2248.method_9541(4, 0, 6, 15, 12, 10)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();


    /**
     * Both calls are chained onto the caller's settings before the superclass sees them, just as
     * in the other mob class.
     */
    public StaticCat(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    @SuppressWarnings("deprecation")
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // SHAPE is read once and indexes whichever inner switch the FACING case picks.
        int shape = state.method_11654(SHAPE);

        // Any FACING value outside these four cases drops out of the switch and returns
        // SHAPE_N_ZERO below.
        switch (state.method_11654(FACING)) {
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
                    case 5:
                        return SHAPE_N_FIVE;
                    // This default is reached only if SHAPE grows past 0..5 without a new case. It
                    // falls back to ZERO for the same direction.
                    default:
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
                    case 5:
                        return SHAPE_S_FIVE;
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
                    case 5:
                        return SHAPE_W_FIVE;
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
                    case 5:
                        return SHAPE_E_FIVE;
                    default:
                        return SHAPE_E_ZERO;
                }
        }
        return SHAPE_N_ZERO;
    }

    /**
     * FACING comes from ctx.method_8042().method_10153(), and SHAPE and COLOUR start at 0 on every
     * placement.
     */
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);

    }

    /**
     * A rotated state keeps its turned FACING but drops any cycled pose or colour back to 0.
     */
    @SuppressWarnings("deprecation")
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    /**
     * Mirroring goes through method_26186 with the mirrored FACING and then zeroes SHAPE and
     * COLOUR, matching what rotation does.
     */
    @SuppressWarnings("deprecation")
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The three properties must be added here before method_11654 or method_11657 can use them
        // on any state of this class.
        builder.method_11667(FACING, SHAPE, COLOUR);
        super.method_9515(builder);
    }

    @SuppressWarnings("deprecation")
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only when world.method_8608() is false is anything changed or written. The else branch
        // returns the same field_5812 with no update.
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            if (heldItem.method_7960()) {
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 11;
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 6;
                    // (5 + 1) % 6 = 0, so repeated use passes through all six SHAPE values and
                    // wraps.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            } else {
                // For a non-empty stack, field_8759 steps COLOUR, field_8600 steps SHAPE, and any
                // other item falls through with the state unchanged.
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 11;
                    // (10 + 1) % 11 = 0, so the cycle reaches every COLOUR value and wraps.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else if (heldItem.method_7909() == class_1802.field_8600) {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 6;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    // The new value stays within SHAPE's 0..5 bounds because the modulus 6 equals
                    // the number of values.
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            // The state at pos is written on each path through the branches above, even when no
            // property was changed.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        } else {
            return class_1269.field_5812;
        }
    }
}
