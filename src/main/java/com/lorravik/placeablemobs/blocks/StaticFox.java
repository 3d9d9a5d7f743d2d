/*
 * Keeps a block state made of a facing and a shape value from 0 to 3, and maps each pair to one of
 * sixteen boxes, each fitting inside a single block cell. Placement sets the facing to the
 * opposite of the placement context's direction and starts at shape 0. Rotation and mirroring
 * compute a new facing and reset shape to 0. On the side where world.method_8608() is false, an
 * empty hand or class_1802.field_8600 moves shape forward, wrapping from 3 to 0, and the shape
 * lookup then returns the matching box.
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

public class StaticFox extends class_2248 {
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Integer property limited to 0 through 3, matching the four boxes per facing and the modulus
     * 4 used in method_9534.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Reducing a one-box stream returns that box without calling the OR combiner; only extra boxes
     * in Stream.of would be merged. This box spans x 5..11, y 4.5..10.5 and z 4..15 in sixteenths
     * of a block, raised above the floor.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
                    class_2248.method_9541(5, 4.5, 4, 11, 10.5, 15)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Lower than shape 0: y runs from 1.5 to 9 and z shifts forward by one to 3..14.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
                    class_2248.method_9541(5, 1.5, 3, 11, 9, 14)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Shape 2 is the only height that rests on the floor, y 0..6, and it is offset sideways to x
     * 8..14.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
                    class_2248.method_9541(8, 0, 3, 14, 6, 14)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Raised again to the shape 0 height of 4.5..10.5 but shifted, x 7..14 and z 2..13;
     * SHAPE_S_THREE mirrors it about 8 (16 - 14 = 2, 16 - 7 = 9, and z becomes 3..14).
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
                    class_2248.method_9541(7, 4.5, 2, 14, 10.5, 13)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Mirror of SHAPE_N_ZERO along z: 16 - 15 = 1 and 16 - 4 = 12, with x and height unchanged.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
                    class_2248.method_9541(5, 4.5, 1, 11, 10.5, 12)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
                    class_2248.method_9541(5, 1.5, 2, 11, 9, 13)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
                    class_2248.method_9541(2, 0, 2, 8, 6, 13)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_S_THREE = Stream.of(
                    class_2248.method_9541(2, 4.5, 3, 9, 10.5, 14)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * The W and E sets swap axes relative to N and S: the 4..15 depth of SHAPE_N_ZERO becomes the
     * x range here, and its 5..11 width becomes z.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
                    class_2248.method_9541(4, 4.5, 5, 15, 10.5, 11)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
                    class_2248.method_9541(3, 1.5, 5, 14, 9, 11)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
                    class_2248.method_9541(3, 0, 2, 14, 6, 8)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_W_THREE = Stream.of(
                    class_2248.method_9541(2, 4.5, 2, 13, 10.5, 9)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    /**
     * Mirror of SHAPE_W_ZERO along x, 16 - 15 = 1 and 16 - 4 = 12.
     */
    private static final class_265 SHAPE_E_ZERO = Stream.of(
                    class_2248.method_9541(1, 4.5, 5, 12, 10.5, 11)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
                    class_2248.method_9541(2, 1.5, 5, 13, 9, 11)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
                    class_2248.method_9541(2, 0, 8, 13, 6, 14)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
                    class_2248.method_9541(3, 4.5, 7, 14, 10.5, 14)
            )
            .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
            .get();

    public StaticFox(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    /**
     * Chooses by facing, then by shape value. Since SHAPE holds only 0 to 3, each inner default
     * just repeats case 0, and any facing other than the four handled falls back to SHAPE_N_ZERO.
     * For example, the field_11034 facing with shape 2 returns SHAPE_E_TWO, x 2..13 and z 8..14 on
     * the floor.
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
     * FACING becomes the opposite of ctx.method_8042(), and SHAPE starts at 0, so each placed
     * block begins with the raised shape 0 box.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(SHAPE, 0);
    }

    /**
     * Turns the stored facing by the rotation and resets SHAPE to 0, so a cycled value does not
     * survive rotation.
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Applies the rotation that the mirror gives for the current facing through method_26186, then
     * resets SHAPE to 0 like method_9598.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    /**
     * Both FACING and SHAPE must be registered here, or every method_11654 and method_11657 call
     * on them in this class fails for this block's states.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    /**
     * Only the side where world.method_8608() is false changes the state; the other side returns
     * the same result without touching it.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            // An empty hand and class_1802.field_8600 take the same step: SHAPE goes to (shape +
            // 1) % 4, so 2 becomes 3 and 3 wraps to 0, staying inside the 0 to 3 range.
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
            // Also runs when neither branch matched, writing back an unchanged state; flag 2 sends
            // the change to clients without neighbour updates.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        // Returns the same result constant as the other side, so callers cannot tell from it
        // whether SHAPE changed.
        return class_1269.field_5812;
    }
}
