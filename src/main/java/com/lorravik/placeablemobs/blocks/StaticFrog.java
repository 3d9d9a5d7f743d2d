/*
 * Keeps a state with three properties, FACING, SHAPE (0 to 4) and COLOUR (0 to 2), and maps each
 * FACING and SHAPE pair to one of twenty precomputed class_265 boxes. method_9515 registers the
 * three properties. method_9605 sets FACING from the context and starts SHAPE and COLOUR at 0.
 * method_9598 and method_9569 turn FACING and reset both counters to 0. method_9530 reads FACING
 * and SHAPE from the state it is given to return a box, and method_9534 advances SHAPE or COLOUR
 * by one with wrap-around, then writes the state back at pos, only when world.method_8608() is
 * false.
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

public class StaticFrog extends class_2248 {
    /**
     * Shared with class_2383, so its allowed values are those of that field; method_9530 handles
     * field_11043, field_11035, field_11034 and field_11039 and falls back to SHAPE_N_ZERO for any
     * other value.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * The range 0 to 4 gives five values, matching maxShapeStates = 5 in method_9534 and the five
     * boxes per facing.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 4);
    /**
     * The range 0 to 2 gives three values, matching maxColorStates = 3; no box depends on it, so
     * changing it alters the state but never the result of method_9530.
     */
    private static final class_2758 COLOUR = class_2758.method_11867("colour", 0, 2);
    /**
     * Each entry is one box passed through reduce. With a single element, reduce returns it
     * unchanged. With more, the boxes are joined pairwise by method_1082 with field_1366. An empty
     * Stream.of would make get() throw NoSuchElementException.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(class_2248.method_9541(4.5, 1.0, 3.0, 11.5, 6.0, 12.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * This is the same box as SHAPE_N_ZERO and SHAPE_N_FOUR, so SHAPE values 0, 1 and 4 give one
     * outline under field_11043; the same holds in each of the other three facings.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(class_2248.method_9541(4.5, 1.0, 3.0, 11.5, 6.0, 12.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * The TWO boxes start at 0.0 in the second coordinate, where every other box here starts at
     * 1.0.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(class_2248.method_9541(4.0, 0.0, 5.0, 12.0, 6.0, 13.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * The THREE boxes are the ones set off to one side: here x runs 8.5 to 15.5, while
     * SHAPE_S_THREE uses 0.5 to 7.5, its mirror about 8 (8.5 + 7.5 = 16); W_THREE and E_THREE do
     * the same along the third coordinate.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(class_2248.method_9541(8.5, 1.0, 5.0, 15.5, 6.0, 14.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_FOUR = Stream.of(class_2248.method_9541(4.5, 1.0, 3.0, 11.5, 6.0, 12.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_ZERO = Stream.of(class_2248.method_9541(4.5, 1.0, 4.0, 11.5, 6.0, 13.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(class_2248.method_9541(4.5, 1.0, 4.0, 11.5, 6.0, 13.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(class_2248.method_9541(4.0, 0.0, 3.0, 12.0, 6.0, 11.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_THREE = Stream.of(class_2248.method_9541(0.5, 1.0, 2.0, 7.5, 6.0, 11.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_FOUR = Stream.of(class_2248.method_9541(4.5, 1.0, 4.0, 11.5, 6.0, 13.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ZERO = Stream.of(class_2248.method_9541(3.0, 1.0, 4.5, 12.0, 6.0, 11.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(class_2248.method_9541(3.0, 1.0, 4.5, 12.0, 6.0, 11.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(class_2248.method_9541(5.0, 0.0, 4.0, 13.0, 6.0, 12.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_THREE = Stream.of(class_2248.method_9541(5.0, 1.0, 0.5, 14.0, 6.0, 7.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_FOUR = Stream.of(class_2248.method_9541(3.0, 1.0, 4.5, 12.0, 6.0, 11.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ZERO = Stream.of(class_2248.method_9541(4.0, 1.0, 4.5, 13.0, 6.0, 11.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(class_2248.method_9541(4.0, 1.0, 4.5, 13.0, 6.0, 11.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * SHAPE_E_FOUR is declared before SHAPE_E_TWO; static fields initialize in source order, and
     * none of them refers to another, so the order has no effect.
     */
    private static final class_265 SHAPE_E_FOUR = Stream.of(class_2248.method_9541(4.0, 1.0, 4.5, 13.0, 6.0, 11.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(class_2248.method_9541(3.0, 0.0, 4.0, 11.0, 6.0, 12.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(class_2248.method_9541(2.0, 1.0, 8.5, 11.0, 6.0, 15.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Adjusts the passed settings through method_22488 and then method_9626 with
     * class_2498.field_22149 before handing them to the superclass.
     */
    public StaticFrog(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Two nested switch expressions: the outer one on FACING picks a direction group, and the
     * inner one on SHAPE picks a box. For example, FACING field_11035 with SHAPE 3 returns
     * SHAPE_S_THREE. The inner defaults are not reached for SHAPE 0 to 4 but keep each switch
     * total. The boxes returned are the shared static fields.
     */
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        int shape = state.method_11654(SHAPE);
        return switch (state.method_11654(FACING)) {
            case field_11043 -> switch (shape) {
                case 0 -> SHAPE_N_ZERO;
                case 1 -> SHAPE_N_ONE;
                case 2 -> SHAPE_N_TWO;
                case 3 -> SHAPE_N_THREE;
                case 4 -> SHAPE_N_FOUR;
                default -> SHAPE_N_ZERO;
            };
            case field_11035 -> switch (shape) {
                case 0 -> SHAPE_S_ZERO;
                case 1 -> SHAPE_S_ONE;
                case 2 -> SHAPE_S_TWO;
                case 3 -> SHAPE_S_THREE;
                case 4 -> SHAPE_S_FOUR;
                default -> SHAPE_S_ZERO;
            };
            case field_11034 -> switch (shape) {
                case 0 -> SHAPE_E_ZERO;
                case 1 -> SHAPE_E_ONE;
                case 2 -> SHAPE_E_TWO;
                case 3 -> SHAPE_E_THREE;
                case 4 -> SHAPE_E_FOUR;
                default -> SHAPE_E_ZERO;
            };
            case field_11039 -> switch (shape) {
                case 0 -> SHAPE_W_ZERO;
                case 1 -> SHAPE_W_ONE;
                case 2 -> SHAPE_W_TWO;
                case 3 -> SHAPE_W_THREE;
                case 4 -> SHAPE_W_FOUR;
                default -> SHAPE_W_ZERO;
            };
            default -> SHAPE_N_ZERO;
        };
    }

    /**
     * FACING takes ctx.method_8042() passed through method_10153; SHAPE and COLOUR are set to 0
     * explicitly, so the result does not depend on what method_9564 holds for them.
     */
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0).method_11657(COLOUR, 0);
    }

    /**
     * Only FACING is carried through rot.method_10503; SHAPE and COLOUR are reset to 0 rather than
     * kept, so a turned state shows the ZERO box for its new facing.
     */
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0).method_11657(COLOUR, 0);
    }

    /**
     * Unlike method_9598, this hands FACING to state.method_26186 with the value from
     * mirror.method_10345, then resets SHAPE and COLOUR to 0 in the same way.
     */
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0).method_11657(COLOUR, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property read by method_11654 or set by method_11657 in this class must be listed
        // here, and FACING, SHAPE and COLOUR are all used by the other methods.
        builder.method_11667(FACING, SHAPE, COLOUR);
        super.method_9515(builder);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // State changes only when method_8608() is false; otherwise nothing is read or written,
        // yet both paths return class_1269.field_5812.
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);

            if (heldItem.method_7960()) {
                // Empty hand
                if (heldItem.method_7909() == class_1802.field_8759) {
                    // Colour
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 3;
                    // This cycles 0, 1, 2: from 2, (2 + 1) % 3 = 0, so COLOUR wraps back and stays
                    // inside the property's 0 to 2 range.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else {
                    // Shape
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 5;
                    // (4 + 1) % 5 = 0 wraps SHAPE back to 0; maxShapeStates must equal the number
                    // of SHAPE values, or method_11657 would receive a value outside 0 to 4.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }

            } else {
                // Actual interactions when holding items.

                if (heldItem.method_7909() == class_1802.field_8759) {
                    // Colour
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 3;
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else if (heldItem.method_7909() == class_1802.field_8600){
                    // Shape
                    int shapeState = state.method_11654(SHAPE);
                    // Same wrap-around as the empty-hand branch. Any held item other than
                    // field_8759 and field_8600 matches neither test and leaves state unchanged.
                    int maxShapeStates = 5;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            // The state is written at pos even when no branch changed it, with flag 2 passed to
            // method_8652.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
