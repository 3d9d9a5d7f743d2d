/*
 * Defines a placeable block that handles its state like StaticSkeleton: a horizontal FACING and an
 * integer SHAPE from 0 to 3 select one of sixteen precomputed class_265 outlines in method_9530.
 * Each outline here joins two boxes, so the reduce step calls class_259.method_1082 with
 * class_247.field_1366 once per constant. Placement, rotation and mirroring set FACING and reset
 * SHAPE to 0. method_9534 advances SHAPE on the server when the hand is empty or holds
 * class_1802.field_8600, and method_9515 must register both properties before any of this can read
 * or set them.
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

public class StaticSpider extends class_2248 {

    /**
     * FACING is the class_2383.field_11177 property, so its four values line up with the cases
     * switched on in method_9530.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Four poses, 0 to 3 inclusive; the modulo 4 in method_9534 relies on this upper bound.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Stream.of with two boxes makes reduce call the lambda exactly once; each extra box would add
     * one more method_1082 call. SHAPE_N_ONE repeats these coordinates, so poses 0 and 1 share one
     * outline.
     */
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(3.0, 3.0, 10.0, 13.0, 11.0, 22.0),
            class_2248.method_9541(5.0, 4.0, 4.0, 11.0, 10.0, 10.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(3.0, 3.0, 10.0, 13.0, 11.0, 22.0),
            class_2248.method_9541(5.0, 4.0, 4.0, 11.0, 10.0, 10.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * Pose 2 keeps the z spans of poses 0 and 1 (4..10 and 10..22) but shifts x and y; the smaller
     * box, for example, moves from x 5..11 to 6.1..12.1.
     */
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(6.1, 5.9, 4.0, 12.1, 11.9, 10.0),
            class_2248.method_9541(4.1, 4.9, 10.0, 14.1, 12.9, 22.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * Pose 3 stacks both boxes vertically: one spans y 5.9 to 13.9 and the other 13.9 to 19.9, so
     * the top reaches above 16 while z stays within 4.2 to 12.2.
     */
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(5.1, 13.9, 5.2, 11.1, 19.9, 11.2),
            class_2248.method_9541(4.1, 5.9, 4.2, 12.1, 13.9, 12.2)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * South boxes reflect the north ones across z = 8: north z 10..22 becomes 16 - 22 = -6 to 16 -
     * 10 = 6, and z 4..10 becomes 6..12.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(3.0, 3.0, -6.0, 13.0, 11.0, 6.0),
            class_2248.method_9541(5.0, 4.0, 6.0, 11.0, 10.0, 12.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(3.0, 3.0, -6.0, 13.0, 11.0, 6.0),
            class_2248.method_9541(5.0, 4.0, 6.0, 11.0, 10.0, 12.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(3.85, 5.9, 6.0, 9.85, 11.9, 12.0),
            class_2248.method_9541(1.85, 4.99967, -6.0, 11.8, 12.9, 6.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(4.85088, 13.99984, 4.749840000000001, 10.85088, 19.99984, 10.749839999999999),
            class_2248.method_9541(3.85088, 5.99984, 3.7498400000000007, 11.85088, 13.99984, 11.749839999999999)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * West and east swap the x and z roles of north and south: west x 10..22 matches north z
     * 10..22, and east x -6..6 matches south z -6..6.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(10.0, 3.0, 3.0, 22.0, 11.0, 13.0),
            class_2248.method_9541(4.0, 4.0, 5.0, 10.0, 10.0, 11.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(10.0, 3.0, 3.0, 22.0, 11.0, 13.0),
            class_2248.method_9541(4.0, 4.0, 5.0, 10.0, 10.0, 11.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(4.0, 5.9, 3.85, 10.0, 11.9, 9.8),
            class_2248.method_9541(10.0, 4.9, 1.85, 22.0, 12.9, 11.8)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(5.250160000000001, 13.99984, 4.85088, 11.25016, 19.99984, 10.85088),
            class_2248.method_9541(4.250160000000001, 5.99984, 3.85088, 12.25016, 13.99984, 11.85088)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(-6.0, 3.0, 3.0, 6.0, 11.0, 13.0),
            class_2248.method_9541(6.0, 4.0, 5.0, 12.0, 10.0, 11.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(-6.0, 3.0, 3.0, 6.0, 11.0, 13.0),
            class_2248.method_9541(6.0, 4.0, 5.0, 12.0, 10.0, 11.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(6.0, 5.9, 6.1, 12.0, 11.9, 12.1),
            class_2248.method_9541(-6.0, 4.9, 4.1, 6.0, 12.9, 14.1)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(4.749840000000001, 13.99984, 5.14912, 10.749839999999999, 19.99984, 11.14912),
            class_2248.method_9541(3.7498400000000007, 5.99984, 4.14912, 11.749839999999999, 13.99984, 12.14912)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * The settings pass through method_22488 and method_9626 with class_2498.field_22149 before
     * the superclass sees them, so these two changes apply to every instance.
     */
    public StaticSpider(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // SHAPE is read once up front so all four inner switches compare the same value.
        int shape = state.method_11654(SHAPE);
        switch (state.method_11654(FACING)) {
            case field_11043 -> {
                switch (shape) {
                    case 0:
                        return SHAPE_N_ZERO;
                    case 1:
                        return SHAPE_N_ONE;
                    case 2:
                        return SHAPE_N_TWO;
                    case 3:
                        return SHAPE_N_THREE;
                    // SHAPE is limited to 0..3, so this default is only a fallback to the pose-0
                    // outline.
                    default:
                        return SHAPE_N_ZERO;
                }
            }
            case field_11035 -> {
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
            }
            case field_11034 -> {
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
            case field_11039 -> {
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
            }
        }
        // Only a FACING value outside the four named cases reaches this line, and it falls back to
        // the north pose-0 outline.
        return SHAPE_N_ZERO;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A placed block takes FACING from ctx.method_8042() passed through method_10153, and
        // always begins in pose 0.
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Rotation maps FACING through rot.method_10503 and resets SHAPE to 0, so a block rotated
        // at pose 3 comes out at pose 0.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)))
                .method_11657(SHAPE, 0);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring applies method_26186 with the FACING from mirror.method_10345, then resets
        // SHAPE to 0 the same way rotation does.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)))
                .method_11657(SHAPE, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be added here; the lookups in method_9530 and the updates in
        // method_9534 rely on them existing on every state.
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                              class_1657 player, class_1268 hand, class_3965 hit) {

        // Only change the shape on the server side
        if (!world.method_8608()) {
            class_1799 heldItem = player.method_5998(hand);
            // An empty hand and a class_1802.field_8600 item both advance the pose; any other item
            // leaves state untouched.
            if(heldItem.method_7960()) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                // Adding one and taking modulo 4 cycles 0, 1, 2, 3, 0: pose 3 gives (3 + 1) % 4 =
                // 0.
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            } else if(heldItem.method_7909() == class_1802.field_8600) {
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // Flag 2 is used on every server-side use, including ones where state did not change.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }

        // The client changes nothing and only gets the state set on the server, but still reports
        // class_1269.field_5812.
        return class_1269.field_5812;
    }
}
