/*
 * Keeps a block state made of a facing and a shape value from 0 to 3, and maps each facing and
 * shape pair to one of sixteen fixed boxes. Placement sets the facing to the opposite of the
 * placement context's direction and starts at shape 0. Rotating or mirroring works out a new
 * facing and also resets shape to 0. On the side where world.method_8608() is false, using the
 * block with an empty hand or with class_1802.field_8600 moves shape forward by one, wrapping from
 * 3 to 0. The shape lookup then returns the box for the new pair.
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

public class StaticCreeper extends class_2248 {
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Integer property limited to 0 through 3; the four values match the four boxes kept per
     * facing and the modulus 4 used when cycling in method_9534.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Each shape comes from reducing a stream of boxes with an OR combination; with a single box,
     * reduce returns it unchanged and the combiner never runs, so several parts merge only when
     * more boxes are added to Stream.of. Coordinates are in sixteenths of a block, so values
     * beyond 0 to 16, like the height of 26 here, reach past the block's own cell.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
                    class_2248.method_9541(4, 0, 6, 12, 26, 10)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Identical to SHAPE_N_ZERO, so moving between shape 0 and 1 on this facing leaves the box the
     * same; the S, W and E sets repeat this pairing.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
                    class_2248.method_9541(4, 0, 6, 12, 26, 10)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Pushed past the cell edge along x, from 11 to 19; SHAPE_S_TWO is its mirror about the centre
     * 8, since 16 - 19 = -3 and 16 - 11 = 5.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
                    class_2248.method_9541(11, 0, 5, 19, 26, 11)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Low and wide, 8 high instead of 26, spanning x from -3.5 to 14.5; SHAPE_S_THREE mirrors it,
     * with 16 - 14.5 = 1.5, 16 + 3.5 = 19.5, and z 3..12 turning into 4..13.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
                    class_2248.method_9541(-3.5, 0, 3, 14.5, 8, 12)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_ZERO = Stream.of(
                    class_2248.method_9541(4, 0, 6, 12, 26, 10)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
                    class_2248.method_9541(4, 0, 6, 12, 26, 10)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
                    class_2248.method_9541(-3, 0, 5, 5, 26, 11)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_THREE = Stream.of(
                    class_2248.method_9541(1.5, 0, 4, 19.5, 8, 13)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * The W and E sets swap the x and z ranges of the N and S sets, so the 8-wide, 4-deep
     * footprint of SHAPE_N_ZERO (x 4..12, z 6..10) becomes 4 wide and 8 deep here.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
                    class_2248.method_9541(6, 0, 4, 10, 26, 12)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
                    class_2248.method_9541(6, 0, 4, 10, 26, 12)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Uses the same -3..5 offset as SHAPE_S_TWO, moved from the x axis onto z; SHAPE_E_TWO takes
     * the mirrored 11..19.
     */
    private static final class_265 SHAPE_W_TWO = Stream.of(
                    class_2248.method_9541(5, 0, -3, 11, 26, 5)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_W_THREE = Stream.of(
                    class_2248.method_9541(3, 0, 1.5, 12, 8, 19.5)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_ZERO = Stream.of(
                    class_2248.method_9541(6, 0, 4, 10, 26, 12)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
                    class_2248.method_9541(6, 0, 4, 10, 26, 12)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
                    class_2248.method_9541(5, 0, 11, 11, 26, 19)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
                    class_2248.method_9541(4, 0, -3.5, 13, 8, 14.5)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();

    public StaticCreeper(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Chooses by facing first, then by shape value. SHAPE only holds 0 to 3, so each inner default
     * just repeats case 0, and any facing that matches none of the four cases falls back to
     * SHAPE_N_ZERO. For example, the field_11035 facing with shape 2 returns SHAPE_S_TWO, the box
     * with x from -3 to 5.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        int shapeState = state.method_11654(SHAPE);
        switch (state.method_11654(FACING)) {
            case field_11039:
                switch (shapeState) {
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
                switch (shapeState) {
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
            case field_11035:
                switch (shapeState) {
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
            case field_11043:
                switch (shapeState) {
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
            default:
                return SHAPE_N_ZERO;
        }
    }

    /**
     * FACING is set to the opposite of ctx.method_8042(), and SHAPE is forced to 0 so each newly
     * placed block starts with its first box.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Turns the stored facing by the given rotation and resets SHAPE to 0, so a value picked by
     * using the block does not survive a rotation.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Mirroring works by asking the mirror for the rotation that applies to the current facing and
     * applying it through method_26186. SHAPE is then reset to 0, as in method_9598.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Every property that method_11654 or method_11657 touches in this class must be added here,
     * or those reads and writes fail on states of this block.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    /**
     * Cycling happens only where world.method_8608() is false; the other side skips the state
     * change and returns the same result.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            // An empty hand and class_1802.field_8600 lead to the same step: SHAPE moves to the
            // next value, e.g. 1 becomes 2, and 3 wraps to (3 + 1) % 4 = 0, which keeps it inside
            // the property's 0 to 3 range.
            if (heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            } else if (heldItem.method_7909() == class_1802.field_8600) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // Runs even when neither branch matched, writing back the unchanged state; flag 2
            // sends the change to clients without asking for neighbour updates.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        return class_1269.field_5812;
    }
}
