/*
 * Defines a block whose state holds a facing and an integer pose from 0 to 3, with the shape for
 * each of the sixteen combinations built once in the static initializer. method_9530 looks the
 * shape up by facing, then by pose. method_9605 places the block at pose 0 with a facing from the
 * placement context, and rotating or mirroring also resets the pose to 0. When world.method_8608()
 * is false, method_9534 advances the pose by one for an empty hand or item field_8600, wrapping 3
 * to 0, and then writes the state back.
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

public class StaticPolarBear extends class_2248{
    /**
     * Like the shape fields below, this is assigned in the static block at the end of the class.
     * Java runs that block when the class initializes, before any constructor, so these fields are
     * set before method_9515 or method_9530 read them.
     */
    private static final class_2753 FACING;
    private static final class_2758 SHAPE;
    /**
     * Sixteen boxes: four facings times poses 0 to 3, matching SHAPE's range. Poses 0 and 3 each
     * merge two boxes.
     */
    private static final class_265 SHAPE_N_ZERO;
    private static final class_265 SHAPE_N_ONE;
    private static final class_265 SHAPE_N_TWO;
    private static final class_265 SHAPE_N_THREE;
    private static final class_265 SHAPE_S_ZERO;
    private static final class_265 SHAPE_S_ONE;
    private static final class_265 SHAPE_S_TWO;
    private static final class_265 SHAPE_S_THREE;
    private static final class_265 SHAPE_W_ZERO;
    private static final class_265 SHAPE_W_ONE;
    private static final class_265 SHAPE_W_TWO;
    private static final class_265 SHAPE_W_THREE;
    private static final class_265 SHAPE_E_ZERO;
    private static final class_265 SHAPE_E_ONE;
    private static final class_265 SHAPE_E_TWO;
    private static final class_265 SHAPE_E_THREE;

    public StaticPolarBear(final class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * A pose outside 0..3 has no inner case, so it breaks out and ends at SHAPE_N_ZERO whatever
     * the facing. A facing outside the four cases reaches the same return.
     */
    @Override
    public class_265 method_9530(final class_2680 state, final class_1922 worldIn, final class_2338 pos, final class_3726 context) {
        final int shape = state.method_11654(SHAPE);
        switch (state.method_11654(FACING)) {
            case field_11043 -> {
                switch (shape) {
                    case 0 -> {
                        return SHAPE_N_ZERO;
                    }
                    case 1 -> {
                        return SHAPE_N_ONE;
                    }
                    case 2 -> {
                        return SHAPE_N_TWO;
                    }
                    case 3 -> {
                        return SHAPE_N_THREE;
                    }
                }
                // Leaves the outer switch and falls to the shared north fallback.
                break;
            }
            case field_11035 -> {
                switch (shape) {
                    case 0 -> {
                        return SHAPE_S_ZERO;
                    }
                    case 1 -> {
                        return SHAPE_S_ONE;
                    }
                    case 2 -> {
                        return SHAPE_S_TWO;
                    }
                    case 3 -> {
                        return SHAPE_S_THREE;
                    }
                }
                break;
            }
            case field_11034 -> {
                switch (shape) {
                    case 0 -> {
                        return SHAPE_E_ZERO;
                    }
                    case 1 -> {
                        return SHAPE_E_ONE;
                    }
                    case 2 -> {
                        return SHAPE_E_TWO;
                    }
                    case 3 -> {
                        return SHAPE_E_THREE;
                    }
                }
                break;
            }
            case field_11039 -> {
                switch (shape) {
                    case 0 -> {
                        return SHAPE_W_ZERO;
                    }
                    case 1 -> {
                        return SHAPE_W_ONE;
                    }
                    case 2 -> {
                        return SHAPE_W_TWO;
                    }
                    case 3 -> {
                        return SHAPE_W_THREE;
                    }
                }
                break;
            }
        }
        // Shared fallback for an unmatched facing or pose.
        return SHAPE_N_ZERO;
    }

    /**
     * A placed block takes its facing from ctx.method_8042() through method_10153 and starts at
     * pose 0.
     */
    @Override
    public class_2680 method_9605(final class_1750 ctx) {
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Maps the facing through rot.method_10503 and drops any chosen pose back to 0.
     */
    @Override
    public class_2680 method_9598(final class_2680 state, final class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Applies the facing mirrored by mirror.method_10345 through state.method_26186, then resets
     * the pose to 0.
     */
    @Override
    public class_2680 method_9569(final class_2680 state, final class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Registers both properties. Every read or write of FACING and SHAPE elsewhere depends on them
     * being part of this block's states.
     */
    @Override
    protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    /**
     * Only changes anything when world.method_8608() is false. Both paths return field_5812.
     */
    @Override
    public class_1269 method_9534(class_2680 state, final class_1937 world, final class_2338 pos, final class_1657 player, final class_1268 hand, final class_3965 hit) {
        if (!world.method_8608()) {
            final class_1799 heldItem = player.method_5998(hand);
            // An empty hand and item field_8600 run the same step. Any other item leaves the state
            // as it was, though it is still written back.
            if (heldItem.method_7960()) {
                final int shapeState = state.method_11654(SHAPE);
                final int maxShapeStates = 4;
                // Modulo 4 keeps the pose within SHAPE's 0..3 range; for example pose 3 gives (3 +
                // 1) % 4 = 0.
                final int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            } else if (heldItem.method_7909() == class_1802.field_8600) {
                final int shapeState = state.method_11654(SHAPE);
                final int maxShapeStates = 4;
                final int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // Flag 2 is passed on every call that reaches here, including when the state did not
            // change.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }

    static {
        // FACING is shared with class_2383. SHAPE allows 0 to 3, so method_11867's upper bound and
        // the modulus of 4 in method_9534 must change together.
        FACING = class_2383.field_11177;
        SHAPE = class_2758.method_11867("shape", 0, 3);
        // Two-box shapes are merged by reduce using class_259.method_1082 with
        // class_247.field_1366. Together these north pose 0 boxes span z from -6 to 20, reaching
        // below 0 and above 16.
        SHAPE_N_ZERO = Stream.of(class_2248.method_9541(2.0, 10.0, -6.0, 14.0, 20.0, 6.0), class_2248.method_9541(1.0, 10.0, 6.0, 15.0, 21.0, 20.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        // A single-box pose passes one element, so reduce returns it without calling the merge
        // lambda, and get() always has a value.
        SHAPE_N_ONE = Stream.of(class_2248.method_9541(2.0, 2.0, -2.0, 14.0, 16.0, 14.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_N_TWO = Stream.of(class_2248.method_9541(2.0, 8.0, -1.0, 15.0, 18.0, 12.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        // Pose 3 boxes sit low, starting at y 0 and -1, while pose 0 starts at y 10. They also run
        // outside 0..16 on z.
        SHAPE_N_THREE = Stream.of(class_2248.method_9541(5.0, 0.0, -6.0, 15.0, 12.0, 6.0), class_2248.method_9541(5.0, -1.0, 6.0, 16.0, 13.0, 20.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        // South boxes mirror the north ones in z as 16 minus each bound: north -6..6 becomes 16 -
        // 6 = 10 to 16 + 6 = 22.
        SHAPE_S_ZERO = Stream.of(class_2248.method_9541(2.0, 10.0, 10.0, 14.0, 20.0, 22.0), class_2248.method_9541(1.0, 10.0, -4.0, 15.0, 21.0, 10.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_S_ONE = Stream.of(class_2248.method_9541(2.0, 2.0, 2.0, 14.0, 16.0, 18.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        // Pose 2 is not symmetric in x: north x 2..15 mirrors to south x 16 - 15 = 1 to 16 - 2 =
        // 14.
        SHAPE_S_TWO = Stream.of(class_2248.method_9541(1.0, 8.0, 4.0, 14.0, 18.0, 17.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_S_THREE = Stream.of(class_2248.method_9541(1.0, 0.0, 10.0, 11.0, 12.0, 22.0), class_2248.method_9541(0.0, -1.0, -4.0, 11.0, 13.0, 10.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        // West and east exchange the x and z bounds of the north and south boxes, so the long
        // extent lies along x. Here x runs -6..6 and z 2..14.
        SHAPE_W_ZERO = Stream.of(class_2248.method_9541(-6.0, 10.0, 2.0, 6.0, 20.0, 14.0), class_2248.method_9541(6.0, 10.0, 1.0, 20.0, 21.0, 15.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_W_ONE = Stream.of(class_2248.method_9541(-2.0, 2.0, 2.0, 14.0, 16.0, 14.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_W_TWO = Stream.of(class_2248.method_9541(-1.0, 8.0, 1.0, 12.0, 18.0, 14.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_W_THREE = Stream.of(class_2248.method_9541(-6.0, 0.0, 1.0, 6.0, 12.0, 11.0), class_2248.method_9541(6.0, -1.0, 0.0, 20.0, 13.0, 11.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_E_ZERO = Stream.of(class_2248.method_9541(10.0, 10.0, 2.0, 22.0, 20.0, 14.0), class_2248.method_9541(-4.0, 10.0, 1.0, 10.0, 21.0, 15.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_E_ONE = Stream.of(class_2248.method_9541(2.0, 2.0, 2.0, 18.0, 16.0, 14.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_E_TWO = Stream.of(class_2248.method_9541(4.0, 8.0, 2.0, 17.0, 18.0, 15.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
        SHAPE_E_THREE = Stream.of(class_2248.method_9541(10.0, 0.0, 5.0, 22.0, 12.0, 15.0), class_2248.method_9541(-4.0, -1.0, 5.0, 10.0, 13.0, 16.0)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    }
}
