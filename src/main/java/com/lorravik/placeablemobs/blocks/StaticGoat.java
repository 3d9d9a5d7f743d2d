/*
 * Keeps a state with FACING and SHAPE (0 to 3) and maps each pair to one of sixteen precomputed
 * class_265 outlines, several of them two boxes joined by method_1082. method_9515 registers both
 * properties, and method_9605 sets FACING from the context with SHAPE 0. method_9598 and
 * method_9569 turn FACING and reset SHAPE to 0. method_9534 steps SHAPE by one with wrap-around
 * when the hand is empty or holds class_1802.field_8600, writing the state back at pos only when
 * world.method_8608() is false.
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

public class StaticGoat extends class_2248 {
    /**
     * Shared with class_2383; method_9530 handles four of its values and returns SHAPE_N_ZERO for
     * any other.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Four values, 0 to 3, matching maxShapeStates = 4 in method_9534 and the four boxes per
     * facing; there is no COLOUR property here.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Two boxes are joined by method_1082 with field_1366 through reduce. Single-box entries pass
     * through reduce unchanged. An empty Stream.of would make get() throw NoSuchElementException.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(class_2248.method_9541(2.5, 4.0, 0.0, 13.575, 18.0, 11.0), class_2248.method_9541(3.5, 6.0, 1.0, 12.5, 17.0, 17.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * The ONE shapes are single boxes, while ZERO, TWO and THREE each join two. ZERO and TWO use
     * identical box pairs in every facing, so SHAPE 0 and 2 give the same outline.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(class_2248.method_9541(2.5, 9.0, 3.0, 13.5, 21.0, 17.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_TWO = Stream.of(class_2248.method_9541(2.5, 4.0, 0.0, 13.575, 18.0, 11.0), class_2248.method_9541(3.5, 6.0, 1.0, 12.5, 17.0, 17.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * In each THREE pair, both boxes start at or near 0 in the second coordinate (0.0 with 0.01 or
     * 0.0125), below the 4.0 and 6.0 used by ZERO and TWO.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(class_2248.method_9541(-0.7, 0.0, 0.0, 13.3, 10.0, 11.0), class_2248.method_9541(1.2, 0.01, 1.0, 12.2, 9.0, 17.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * The S values mirror N across 16 in the third coordinate: N_ZERO's first box spans 0.0 to
     * 11.0 and S_ZERO's spans 16 − 11 = 5.0 to 16.0, and the second boxes go from 1.0–17.0 to
     * −1.0–15.0.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(class_2248.method_9541(2.4, 4.0, 5.0, 13.5, 18.0, 16.0), class_2248.method_9541(3.5, 6.0, -1.0, 12.5, 17.0, 15.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(class_2248.method_9541(2.5, 9.0, -1.0, 13.5, 21.0, 13.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(class_2248.method_9541(2.4, 4.0, 5.0, 13.5, 18.0, 16.0), class_2248.method_9541(3.5, 6.0, -1.0, 12.5, 17.0, 15.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_THREE = Stream.of(class_2248.method_9541(2.7, 0.0, 5.0, 16.7, 10.0, 16.0), class_2248.method_9541(3.7, 0.0125, -1.0, 14.7375, 9.0, 15.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ZERO = Stream.of(class_2248.method_9541(0.0, 4.0, 2.42, 11.0, 18.0, 13.5), class_2248.method_9541(1.0, 6.0, 3.5, 17.0, 17.0, 12.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(class_2248.method_9541(3.0, 9.0, 2.5, 17.0, 21.0, 13.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(class_2248.method_9541(0.0, 4.0, 2.42, 11.0, 18.0, 13.5), class_2248.method_9541(1.0, 6.0, 3.5, 17.0, 17.0, 12.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_THREE = Stream.of(class_2248.method_9541(0.0, 0.0, 2.7, 11.0, 10.0, 16.7), class_2248.method_9541(1.0, 0.01, 3.7, 17.0, 9.0, 14.7)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ZERO = Stream.of(class_2248.method_9541(5.0, 4.0, 2.5, 16.0, 18.0, 13.575), class_2248.method_9541(-1.0, 6.0, 3.5, 15.0, 17.0, 12.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(class_2248.method_9541(-1.0, 9.0, 2.5, 13.0, 21.0, 13.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(class_2248.method_9541(5.0, 4.0, 2.5, 16.0, 18.0, 13.575), class_2248.method_9541(-1.0, 6.0, 3.5, 15.0, 17.0, 12.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(class_2248.method_9541(5.0, 0.0, -0.7, 16.0, 10.0, 13.2), class_2248.method_9541(-1.0, 0.0125, 1.2, 15.0, 9.0, 12.2)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Adjusts the passed settings through method_22488 and then method_9626 with
     * class_2498.field_22149 before handing them to the superclass.
     */
    public StaticGoat(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * The outer switch is on FACING and the inner one on SHAPE; for example, field_11034 with
     * SHAPE 1 returns SHAPE_E_ONE. Inner defaults fall back to the group's ZERO box, and any
     * unlisted facing gets SHAPE_N_ZERO.
     */
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        int shape = state.method_11654(SHAPE);
        return switch (state.method_11654(FACING)) {
            case field_11043 -> switch (shape) {
                case 0 -> SHAPE_N_ZERO;
                case 1 -> SHAPE_N_ONE;
                case 2 -> SHAPE_N_TWO;
                case 3 -> SHAPE_N_THREE;
                default -> SHAPE_N_ZERO;
            };
            case field_11035 -> switch (shape) {
                case 0 -> SHAPE_S_ZERO;
                case 1 -> SHAPE_S_ONE;
                case 2 -> SHAPE_S_TWO;
                case 3 -> SHAPE_S_THREE;
                default -> SHAPE_S_ZERO;
            };
            case field_11034 -> switch (shape) {
                case 0 -> SHAPE_E_ZERO;
                case 1 -> SHAPE_E_ONE;
                case 2 -> SHAPE_E_TWO;
                case 3 -> SHAPE_E_THREE;
                default -> SHAPE_E_ZERO;
            };
            case field_11039 -> switch (shape) {
                case 0 -> SHAPE_W_ZERO;
                case 1 -> SHAPE_W_ONE;
                case 2 -> SHAPE_W_TWO;
                case 3 -> SHAPE_W_THREE;
                default -> SHAPE_W_ZERO;
            };
            default -> SHAPE_N_ZERO;
        };
    }

    public class_2680 method_9605(class_1750 ctx) {
        // FACING takes ctx.method_8042() passed through method_10153, and SHAPE is forced to 0
        // whatever method_9564 holds.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // FACING goes through rot.method_10503 and SHAPE resets to 0, so a turned state shows the
        // ZERO outline for its new facing.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // FACING is handed to state.method_26186 with the value from mirror.method_10345, then
        // SHAPE resets to 0 as in method_9598.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING and SHAPE are the only properties read or set in this class, and both must be
        // listed here.
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Changes happen only when method_8608() is false; both paths return
        // class_1269.field_5812.
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);

            if (heldItem.method_7960()) {
                // Empty hand: Shape
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 4;
                    // From 3, (3 + 1) % 4 = 0 brings SHAPE back to 0, so repeated presses cycle 0,
                    // 1, 2, 3. Since 0 and 2 share an outline, a facing shows three distinct
                    // outlines.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);

            } else {
                // Actual interactions when holding items.

                 if (heldItem.method_7909() == class_1802.field_8600){
                    // Shape
                    int shapeState = state.method_11654(SHAPE);
                    // Only class_1802.field_8600 reaches this step; any other held item leaves
                    // state as it was.
                    int maxShapeStates = 4;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            // The state is written at pos even when it is unchanged, with flag 2 passed to
            // method_8652.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
