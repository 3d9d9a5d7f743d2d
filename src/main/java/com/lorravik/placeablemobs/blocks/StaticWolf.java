/*
 * Defines a placeable block whose state holds a horizontal FACING and an integer SHAPE from 0 to
 * 5, and returns one of twenty-four prebuilt outline shapes picked by that pair. Placement,
 * rotation and mirroring all put SHAPE back to 0. Only the interaction handler moves it off pose
 * 0, stepping it by one and wrapping after 5. The shape constants are built once when the class
 * loads and are then read by method_9530 on each call. The properties registered in method_9515
 * are the ones the other methods read and set.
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

@SuppressWarnings("all")
public class StaticWolf extends class_2248 {
    /**
     * method_9530 has cases for four values of this property: field_11043, field_11035,
     * field_11034 and field_11039. Any other value falls back to SHAPE_N_ZERO.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Allowed values run from 0 to 5 inclusive, which is six poses. This is why each facing has
     * six constants and why method_9534 wraps with maxShapeStates = 6.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 5);

    /**
     * Each pose constant folds its boxes pairwise with class_259.method_1082 under
     * class_247.field_1366. The stream must hold at least one box, since get() on an empty
     * Optional throws NoSuchElementException. The N set is the base and the other facings are the
     * same boxes turned: S uses x' = 16 - x and z' = 16 - z, W uses x' = z and z' = 16 - x, and E
     * uses x' = 16 - z and z' = x. Editing a pose therefore means changing all four facings.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(4, 7, 0.5, 12, 14, 6.5),
            class_2248.method_9541(5, 7, 6.5, 11, 13, 15.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(5, 6, 7, 11, 13, 14),
            class_2248.method_9541(4, 4, 1, 12, 11, 7)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(5, 0, 9.5, 11, 8, 15),
            class_2248.method_9541(4, 5, 3.5, 12, 12, 9.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * With a single box, reduce returns that box untouched and the combine lambda never runs.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(6, 7, 2.25, 13, 14, 9.25)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * Poses 4 and 5 use identical boxes in all four facings, so the outline does not change
     * between them.
     */
    private static final class_265 SHAPE_N_FOUR = Stream.of(
            class_2248.method_9541(4, 0, 0.5, 12, 7, 6.5),
            class_2248.method_9541(5, 0, 6.5, 11, 6, 15.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_FIVE = Stream.of(
            class_2248.method_9541(4, 0, 0.5, 12, 7, 6.5),
            class_2248.method_9541(5, 0, 6.5, 11, 6, 15.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * S rule worked on N_ZERO's first box: z 0.5 to 6.5 becomes 16 - 6.5 = 9.5 to 16 - 0.5 = 15.5.
     * Its x 4 to 12 maps onto itself because 16 - 12 = 4.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(4, 7, 9.5, 12, 14, 15.5),
            class_2248.method_9541(5, 7, 0.5, 11, 13, 9.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(5, 6, 2, 11, 13, 9),
            class_2248.method_9541(4, 4, 9, 12, 11, 15)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(5, 0, 1, 11, 8, 6.5),
            class_2248.method_9541(4, 5, 6.5, 12, 12, 12.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * The x flip shows in pose 3: N_THREE's x 6 to 13 becomes 16 - 13 = 3 to 16 - 6 = 10.
     */
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(3, 7, 6.75, 10, 14, 13.75)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_FOUR = Stream.of(
            class_2248.method_9541(4, 0, 9.5, 12, 7, 15.5),
            class_2248.method_9541(5, 0, 0.5, 11, 6, 9.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_FIVE = Stream.of(
            class_2248.method_9541(4, 0, 9.5, 12, 7, 15.5),
            class_2248.method_9541(5, 0, 0.5, 11, 6, 9.5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(0.5, 7, 4, 6.5, 14, 12),
            class_2248.method_9541(6.5, 7, 5, 15.5, 13, 11)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(7, 6, 5, 14, 13, 11),
            class_2248.method_9541(1, 4, 4, 7, 11, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(9.5, 0, 5, 15, 8, 11),
            class_2248.method_9541(3.5, 5, 4, 9.5, 12, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * W rule traced on N_THREE: its z 2.25 to 9.25 becomes x 2.25 to 9.25, and its x 6 to 13
     * becomes z 16 - 13 = 3 to 10.
     */
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(2.25, 7, 3, 9.25, 14, 10)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_FOUR = Stream.of(
            class_2248.method_9541(0.5, 0, 4, 6.5, 7, 12),
            class_2248.method_9541(6.5, 0, 5, 15.5, 6, 11)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_FIVE = Stream.of(
            class_2248.method_9541(0.5, 0, 4, 6.5, 7, 12),
            class_2248.method_9541(6.5, 0, 5, 15.5, 6, 11)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(9.5, 7, 4, 15.5, 14, 12),
            class_2248.method_9541(0.5, 7, 5, 9.5, 13, 11)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(2, 6, 5, 9, 13, 11),
            class_2248.method_9541(9, 4, 4, 15, 11, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(1, 0, 5, 6.5, 8, 11),
            class_2248.method_9541(6.5, 5, 4, 12.5, 12, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * E rule traced on N_THREE: x = 16 - z gives 16 - 9.25 = 6.75 to 13.75, and z takes N's x span
     * 6 to 13 unchanged.
     */
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(6.75, 7, 6, 13.75, 14, 13)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_FOUR = Stream.of(
            class_2248.method_9541(9.5, 0, 4, 15.5, 7, 12),
            class_2248.method_9541(0.5, 0, 5, 9.5, 6, 11)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_FIVE = Stream.of(
            class_2248.method_9541(9.5, 0, 4, 15.5, 7, 12),
            class_2248.method_9541(0.5, 0, 5, 9.5, 6, 11)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * The incoming settings go through method_22488 and then method_9626 with
     * class_2498.field_22149 before reaching the superclass.
     */
    public StaticWolf(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Hands back a shared precomputed constant instead of building a shape, so the result depends
     * only on FACING and SHAPE; world, position and context are not read. For example, FACING
     * field_11035 with SHAPE 3 returns SHAPE_S_THREE.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // Read once and used by all four inner switches. Each inner default returns that facing's
        // pose 0 shape.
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
            // A facing outside the four cases gets the north pose 0 shape.
            default:
                return SHAPE_N_ZERO;
        }
    }

    /**
     * The new state takes FACING from ctx.method_8042() passed through method_10153(), and it
     * always starts at pose 0.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }


    /**
     * FACING is mapped through rot.method_10503 and SHAPE is reset to 0, so a rotated block loses
     * its chosen pose.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * The mirrored facing is applied through state.method_26186, then SHAPE is reset to 0 as in
     * rotation.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Both properties must be added here, because method_9530, placement, rotation, mirroring and
     * method_9534 all read or set them on this block's states.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    // Right-clicking with an empty hand or the cycling item advances to the next pose
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The pose step and the world write happen only when world.method_8608() is false. The
        // other path returns the same result without touching the world.
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            // The empty-hand branch and the class_1802.field_8600 branch run identical steps. Any
            // other held item leaves state as it was.
            if (heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 6;
                // The modulo wraps the last pose to the first: from 5, (5 + 1) % 6 = 0. This keeps
                // the value inside SHAPE's 0 to 5 range.
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            } else if (heldItem.method_7909() == class_1802.field_8600) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 6;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // This runs for every held item, so when neither branch matched it writes back the
            // unchanged state with flag 2.
            world.method_8652(pos, state, 2);
            // The same result is returned whether or not the pose changed.
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
