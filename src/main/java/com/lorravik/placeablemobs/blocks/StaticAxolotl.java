/*
 * A class_2248 subclass whose state holds three properties, FACING, SHAPE (0 to 3) and COLOUR (0
 * to 4), all registered in method_9515. method_9605 sets FACING from the context's method_8042()
 * passed through method_10153, and starts SHAPE and COLOUR at 0. method_9534 then steps SHAPE or
 * COLOUR forward by one, depending on the held item, and writes the new state back to the world.
 * method_9530 reads FACING and SHAPE from the same state to pick one of sixteen precomputed boxes.
 * method_9598 and method_9569 turn FACING but put SHAPE and COLOUR back to 0.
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
import net.minecraft.class_2960;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public class StaticAxolotl extends class_2248 {

    /**
     * FACING reuses the shared class_2383.field_11177 property object, and method_9530 handles
     * four of its values.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * SHAPE's bounds 0..3 match the four boxes per direction, the four inner switch cases and the
     * modulus 4 in method_9534. Widening it means changing all of these together.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * COLOUR's bounds 0..4 must stay in step with the modulus 5 used in method_9534, or the cycled
     * value would fall outside the property.
     */
    private static final class_2758 COLOUR = class_2758.method_11867("colour", 0, 4);


    public static final class_6862<class_2248> ORE_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), new class_2960("the_miner", "ore_tags"));

// N
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(4, 3.80, 2, 12, 7.80, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Each Stream.of holds a single box, so reduce returns it without calling the method_1082
     * combiner, and get() always has a value. Adding more method_9541 boxes to one stream would
     * join them with method_1082 and class_247.field_1366.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(4, 0.05, 2.25, 12, 10.05, 6.25)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(4, 0.00, 2, 12, 4, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(4, 3.05, 3.25, 12, 13.05, 7.25)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

// S
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(4, 3.80, 4, 12, 7.80, 14)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * The south boxes are the north ones reflected through z = 8, with z becoming 16 - z. N_ONE's
     * z range 2.25..6.25 becomes 9.75..13.75 here, while x and y stay the same.
     */
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(4, 0.05, 9.75, 12, 10.05, 13.75)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(4, 0.00, 4, 12, 4, 14)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(4, 3.05, 8.75, 12, 13.05, 12.75)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

//W
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(2, 3.80, 4, 12, 7.80, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * Each west box takes the north box's z range as its x range and 16 minus its x range as its z
     * range. N_ONE's z 2.25..6.25 becomes x 2.25..6.25, and its x 4..12 stays 4..12.
     */
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(2.25, 0.05, 4, 6.25, 10.05, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(2, 0.00, 4, 12, 4, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(3.25, 3.05, 4, 7.25, 13.05, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

//E
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(4, 3.80, 4, 14, 7.80, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * The east boxes reflect the west ones through x = 8: W_ONE's x 2.25..6.25 gives 16-6.25 =
     * 9.75 to 16-2.25 = 13.75.
     */
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(9.75, 0.05, 4, 13.75, 10.05, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * The TWO box in every direction sits lowest, from y 0 to 4.
     */
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(4, 0.00, 4, 14, 4, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(8.75, 3.05, 4, 12.75, 13.05, 12)
    ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * The given settings have method_22488() and method_9626(class_2498.field_22149) applied
     * before reaching the superclass, so every instance gets both.
     */
    public StaticAxolotl(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    @SuppressWarnings("deprecation")
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // SHAPE is read once and shared by whichever inner switch FACING selects.
        int shape = state.method_11654(SHAPE);

        // Only four FACING values have cases. Any other value leaves the switch and reaches the
        // SHAPE_N_ZERO return at the end.
        switch (state.method_11654(FACING)) {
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
                    // This default is only reached if SHAPE is widened past 0..3 without a
                    // matching case. It falls back to the ZERO box of the same direction.
                    default:
                        return SHAPE_S_ZERO;
                }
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
                        return SHAPE_N_ZERO;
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
        }
        // The fallback for a FACING value outside the four cases above.
        return SHAPE_N_ZERO;
    }

    /**
     * Any property not set here would keep its method_9564() default, so SHAPE and COLOUR are set
     * to 0 explicitly alongside FACING.
     */
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);

    }

    /**
     * FACING is mapped through rot.method_10503, but SHAPE and COLOUR are reset to 0, so a turned
     * block loses its chosen pose and colour.
     */
    @SuppressWarnings("deprecation")
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    /**
     * Applies the mirror to FACING through method_26186 and then resets SHAPE and COLOUR to 0, the
     * same as rotation does.
     */
    @SuppressWarnings("deprecation")
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property read by method_11654 elsewhere in this class must be registered here;
        // otherwise those reads would find no such property in the state.
        builder.method_11667(FACING, SHAPE, COLOUR);
        super.method_9515(builder);
    }

    @SuppressWarnings("deprecation")
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Changes happen only when world.method_8608() is false. In the other case the same
        // field_5812 result comes back with the state left alone.
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            if (heldItem.method_7960()) {
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 5;
                    // (colorState + 1) % 5 walks 0,1,2,3,4 and wraps: from 4 it gives 5 % 5 = 0,
                    // which stays inside COLOUR's bounds.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 4;
                    // From 3, (3 + 1) % 4 = 0, so SHAPE cycles through the four boxes.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            } else {
                // With a non-empty stack, field_8759 advances COLOUR, field_8600 advances SHAPE,
                // and any other item leaves the state as it was.
                if (heldItem.method_7909() == class_1802.field_8759) {
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 5;
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                } else if (heldItem.method_7909() == class_1802.field_8600) {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 4;
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            // Writes the state at pos on every path through the branches above, including those
            // that changed nothing.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        } else {
            return class_1269.field_5812;
        }
    }
}
