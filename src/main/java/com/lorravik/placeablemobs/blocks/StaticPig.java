/*
 * Defines a block whose state holds a facing and an integer pose from 0 to 5, and method_9530
 * picks one of twenty-four precomputed boxes by those two values. Placement takes the facing from
 * the placement context and starts at pose 0, and rotating or mirroring also resets the pose to 0.
 * method_9534 only acts when world.method_8608() is false: with an empty hand or with item
 * field_8600 it steps the pose forward, wrapping 5 back to 0, then writes the state to the world.
 * FACING and SHAPE are registered in method_9515, and every other method relies on that when it
 * reads or writes them.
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

public class StaticPig extends class_2248 {
    /**
     * Shared with class_2383. method_9530 switches on its values field_11043, field_11035,
     * field_11034 and field_11039, and treats any other value as the north default.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Integer property "shape" spanning 0 to 5 inclusive. These six values match the six inner
     * cases in method_9530 and the modulo 6 in method_9534, so widening the range means adding
     * boxes and changing that modulus together.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 5);

    /**
     * Each shape constant wraps a single box in a stream and reduces it. With one element, reduce
     * returns that element without calling the combining lambda, so the field_1366 merge never
     * runs and get() always has a value. The z range starts at -1 here.
     */
    private static final class_265 SHAPE_N_ZERO =
            Stream.of(method_9541(3, 6, -1, 13, 14, 15)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Poses 0, 1 and 5 use the same box within a facing, so cycling through them changes the state
     * value but not the returned shape.
     */
    private static final class_265 SHAPE_N_ONE =
            Stream.of(method_9541(3, 6, -1, 13, 14, 15)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 2 uses the identical box 2,0,2 to 14,14,14 for all four facings. Its x and z ranges are
     * equal, so mirroring or swapping axes leaves it unchanged.
     */
    private static final class_265 SHAPE_N_TWO =
            Stream.of(method_9541(2, 0, 2, 14, 14, 14)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 3 is offset toward one side in x. Its south counterpart mirrors x as 16 minus each
     * bound, so 6.5 to 14.5 here becomes 16 - 14.5 = 1.5 to 16 - 6.5 = 9.5 in SHAPE_S_THREE.
     */
    private static final class_265 SHAPE_N_THREE =
            Stream.of(method_9541(6.5, 0, -1, 14.5, 10, 15)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Pose 4 boxes keep these fractional bounds exactly. The south, west and east versions are
     * this box mirrored or with x and z exchanged, so any edit must be repeated in all four.
     */
    private static final class_265 SHAPE_N_FOUR =
            Stream.of(method_9541(2.6002184240545203, -0.00021842405452296432, -1, 12.600218424054521, 7.999781575945478, 15)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_N_FIVE =
            Stream.of(method_9541(3, 6, -1, 13, 14, 15)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * South boxes mirror the north ones along z: the north range -1 to 15 becomes 16 - 15 = 1 to
     * 16 - (-1) = 17.
     */
    private static final class_265 SHAPE_S_ZERO =
            Stream.of(method_9541(3, 6, 1, 13, 14, 17)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_ONE =
            Stream.of(method_9541(3, 6, 1, 13, 14, 17)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_TWO =
            Stream.of(method_9541(2, 0, 2, 14, 14, 14)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_THREE =
            Stream.of(method_9541(1.5, 0, 1, 9.5, 10, 17)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_FOUR =
            Stream.of(method_9541(3.399781575945479, -0.00021842405452296432, 1, 13.399781575945479, 7.999781575945478, 17)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_FIVE =
            Stream.of(method_9541(3, 6, 1, 13, 14, 17)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * West and east boxes exchange the x and z bounds of the north and south ones, so the -1 to 15
     * span now lies along x.
     */
    private static final class_265 SHAPE_W_ZERO =
            Stream.of(method_9541(-1, 6, 3, 15, 14, 13)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_ONE =
            Stream.of(method_9541(-1, 6, 3, 15, 14, 13)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_TWO =
            Stream.of(method_9541(2, 0, 2, 14, 14, 14)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_THREE =
            Stream.of(method_9541(-1, 0, 1.5, 15, 10, 9.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_FOUR =
            Stream.of(method_9541(-1, -0.00021842405452296432, 3.399781575945479, 15, 7.999781575945478, 13.399781575945479)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_FIVE =
            Stream.of(method_9541(-1, 6, 3, 15, 14, 13)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_ZERO =
            Stream.of(method_9541(1, 6, 3, 17, 14, 13)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_ONE =
            Stream.of(method_9541(1, 6, 3, 17, 14, 13)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_TWO =
            Stream.of(method_9541(2, 0, 2, 14, 14, 14)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_THREE =
            Stream.of(method_9541(1, 0, 6.5, 17, 10, 14.5)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_FOUR =
            Stream.of(method_9541(1, -0.00021842405452296432, 2.6002184240545203, 17, 7.999781575945478, 12.600218424054521)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_FIVE =
            Stream.of(method_9541(1, 6, 3, 17, 14, 13)).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * The given settings go through method_22488 and then method_9626 with class_2498.field_22149
     * before reaching the superclass constructor.
     */
    public StaticPig(final class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Chooses a box by facing first, then by pose, and returns one of the static constants, so no
     * shape is built per call. The inner defaults fall back to that facing's pose 0 box, but with
     * SHAPE limited to 0..5 they are not reached.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        int shape = state.method_11654(SHAPE);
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
            // Reached for any facing value other than the four handled cases, giving the north
            // pose 0 box.
            default:
                return SHAPE_N_ZERO;
        }
    }

    /**
     * A new placement takes its facing from ctx.method_8042() passed through method_10153, and
     * always starts at pose 0.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Maps the stored facing through rot.method_10503 and forces SHAPE back to 0, so any chosen
     * pose is discarded on rotation.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Applies the facing mirrored by mirror.method_10345 through state.method_26186, then forces
     * the pose to 0 as rotation does.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Both properties must be registered here, since every other method reads or writes FACING and
     * SHAPE on states of this block.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    /**
     * When world.method_8608() is true, the method returns field_5812 without touching the state.
     */
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);

            // An empty hand and item field_8600 take identical branches. Any other item skips
            // both, yet the unchanged state is still written below.
            if (heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 6;

                // Wraps with modulo 6 to stay inside SHAPE's 0..5 range; for example pose 5 gives
                // (5 + 1) % 6 = 0. A larger modulus would yield values SHAPE does not declare.
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            else if (heldItem.method_7909() == class_1802.field_8600) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 6;

                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }

            // Stores the state with flag 2 whether or not a branch changed it.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
