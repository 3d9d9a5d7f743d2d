/*
 * Defines a placeable block whose state holds a horizontal FACING and an integer SHAPE from 0 to
 * 3, and returns one of sixteen prebuilt outline shapes picked by that pair. Placement, rotation
 * and mirroring reset SHAPE to 0, and only the interaction handler advances it, wrapping after 3.
 * Each pose is a single box, and some coordinates run as high as 23.75 and as low as -3. The
 * lookup, placement and cycling steps match StaticWolf apart from the pose count.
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
public class StaticZombie extends class_2248 {
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Values run from 0 to 3 inclusive, and the interaction handler wraps with maxShapeStates = 4
     * to stay inside this range.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);

    /**
     * The N boxes are the base, and the other facings apply the same turns as in StaticWolf. S
     * uses 16 - x and 16 - z, W sets x' = z and z' = 16 - x, and E sets x' = 16 - z and z' = x.
     * Pose 0's box (x 4 to 12, z 6 to 10) is centred on both axes, so S leaves its numbers
     * unchanged and SHAPE_S_ZERO equals SHAPE_N_ZERO.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(4, 10.5, 6, 12, 22.5, 10)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(4, 4, 12, 12, 16, 16)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(4, 11.75, 2, 12, 23.75, 6)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * This box spans x -3 to 5, the only N box with a coordinate below 0. The turned copies carry
     * this overhang to x 11 to 19 (S), z 11 to 19 (W) and z -3 to 5 (E).
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(-3, 10.5, 6, 5, 22.5, 10)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(4, 10.5, 6, 12, 22.5, 10)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(4, 4, 0, 12, 16, 4)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(4, 11.75, 10, 12, 23.75, 14)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * S rule worked: 16 - 5 = 11 and 16 - (-3) = 19 give x 11 to 19, while z 6 to 10 maps onto
     * itself.
     */
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(11, 10.5, 6, 19, 22.5, 10)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * SHAPE_W_ZERO and SHAPE_E_ZERO hold the same box because pose 0 is centred on both axes.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(6, 10.5, 4, 10, 22.5, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(12, 4, 4, 16, 16, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(2, 11.75, 4, 6, 23.75, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * W rule worked: x takes N's z span 6 to 10, and z becomes 16 - 5 = 11 to 16 - (-3) = 19.
     */
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(6, 10.5, 11, 10, 22.5, 19)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(6, 10.5, 4, 10, 22.5, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(0, 4, 4, 4, 16, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(10, 11.75, 4, 14, 23.75, 12)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * E rule worked: x = 16 - z gives 16 - 10 = 6 to 16 - 6 = 10, and z takes N's x span -3 to 5.
     */
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(6, 10.5, -3, 10, 22.5, 5)
    ).reduce((v1, v2) -> {return  class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * The incoming settings go through method_22488 and then method_9626 with
     * class_2498.field_22149 before reaching the superclass.
     */
    public StaticZombie(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Returns a shared constant chosen only by FACING and SHAPE; world, position and context are
     * not read. Each inner default gives that facing's pose 0 shape, and an unmatched facing gets
     * SHAPE_N_ZERO.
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
                    default:
                        return SHAPE_W_ZERO;
                }
            default:
                return SHAPE_N_ZERO;
        }
    }

    /**
     * FACING comes from ctx.method_8042() through method_10153(), and a new block always starts at
     * pose 0.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Rotating maps FACING through rot.method_10503 and also resets SHAPE to 0, dropping the
     * chosen pose.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * The mirrored facing is applied with method_26186, and SHAPE is reset to 0 as in rotation.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * FACING and SHAPE must be registered here because the other methods read or set both of them.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    // Right-clicking with an empty hand or the cycling item advances to the next pose
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The pose step and the world write happen only when world.method_8608() is false.
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            // The empty-hand branch and the class_1802.field_8600 branch take the same step. Other
            // items fall through with state unchanged.
            if (heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                // From pose 3, (3 + 1) % 4 = 0, so repeated clicks cycle 0, 1, 2, 3, 0.
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            } else if (heldItem.method_7909() == class_1802.field_8600) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // The state is written back with flag 2 even when neither branch changed it.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        // The same result is returned as on the other branch, without any world change.
        return class_1269.field_5812;
    }
}
