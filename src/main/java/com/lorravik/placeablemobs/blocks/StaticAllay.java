/*
 * Defines a decorative block that stores a horizontal facing and a pose number from 0 to 3 in its
 * state, and returns a precomputed box for each of the sixteen combinations. Placing it sets the
 * facing opposite to the player's and sets pose 0. On the server, using it with an empty hand or a
 * stick advances the pose by one and wraps back to 0. Rotating or mirroring turns the facing and
 * resets the pose. The shape lookup reads both properties, so both must be registered in the state
 * builder.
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

/**
 * One instance serves every placed copy; each copy's pose and facing live in its block state, not
 * in fields.
 */
public class StaticAllay extends class_2248 {
    /**
     * Reuses the shared horizontal facing property, so a state can only face the four directions
     * that the shape switch handles.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Integer property named "shape" that allows exactly 0, 1, 2 and 3; the use handler's modulus
     * of 4 has to stay in step with this range.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
    /**
     * Each shape is one box in pixel units, where 0 to 16 spans a block. The stream holds a single
     * element, so reduce returns that box as it is and the OR union lambda never runs. Adding more
     * boxes to a stream would merge them into one shape.
     */
    private static final class_265 SHAPE_N_ZERO = Stream
            .of(class_2248.method_9541(5.5, 1, 3.5, 10.5, 11, 8.5)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_ONE = Stream
            .of(class_2248.method_9541(6.6, 1, 4, 11.6, 11, 9)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * Poses 2 and 3 use the same box in each direction. It reaches 24 pixels high, above the top
     * of the block's own space.
     */
    private static final class_265 SHAPE_N_TWO = Stream
            .of(class_2248.method_9541(4, 0, 2, 13.75, 24, 9.75)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_N_THREE = Stream
            .of(class_2248.method_9541(4, 0, 2, 13.75, 24, 9.75)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * South boxes are the north ones turned half a turn: x and z both become 16 minus the north
     * bounds, so north pose 1 (x 6.6–11.6, z 4–9) becomes x 4.4–9.4, z 7–12.
     */
    private static final class_265 SHAPE_S_ZERO = Stream
            .of(class_2248.method_9541(5.5, 1, 7.5, 10.5, 11, 12.5)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_ONE = Stream
            .of(class_2248.method_9541(4.4, 1, 7, 9.4, 11, 12)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_TWO = Stream
            .of(class_2248.method_9541(2.25, 0, 6.25, 12, 24, 14)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_S_THREE = Stream
            .of(class_2248.method_9541(2.25, 0, 6.25, 12, 24, 14)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * West boxes swap the axes: x takes the north z bounds and z takes 16 minus the north x
     * bounds, so north pose 1 gives x 4–9, z 4.4–9.4.
     */
    private static final class_265 SHAPE_W_ZERO = Stream
            .of(class_2248.method_9541(3.5, 1, 5.5, 8.5, 11, 10.5)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_ONE = Stream
            .of(class_2248.method_9541(4, 1, 4.4, 9, 11, 9.4)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_TWO = Stream
            .of(class_2248.method_9541(2, 0, 2.25, 9.75, 24, 12)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_W_THREE = Stream
            .of(class_2248.method_9541(2, 0, 2.25, 9.75, 24, 12)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

    /**
     * East boxes are the opposite quarter turn: x is 16 minus the north z bounds and z keeps the
     * north x bounds, so pose 1 gives x 7–12, z 6.6–11.6.
     */
    private static final class_265 SHAPE_E_ZERO = Stream
            .of(class_2248.method_9541(7.5, 1, 5.5, 12.5, 11, 10.5)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_ONE = Stream
            .of(class_2248.method_9541(7, 1, 6.6, 12, 11, 11.6)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_TWO = Stream
            .of(class_2248.method_9541(6.25, 0, 4, 14, 24, 13.75)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    private static final class_265 SHAPE_E_THREE = Stream
            .of(class_2248.method_9541(6.25, 0, 4, 14, 24, 13.75)
            ).reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
    /**
     * Changes whatever settings the caller passes by making the block not fully opaque and setting
     * its sound group, and these override the copied base settings.
     */
    public StaticAllay(class_4970.class_2251 settings) {
        super(settings.method_22488().method_9626(class_2498.field_22149));
    }
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        // Reads the pose once, then nested switches map the direction and pose to a precomputed
        // box, so no shape object is built on each call.
        int shape = state.method_11654(SHAPE);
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
                    // The property allows only 0 to 3, so each default arm is a fallback that
                    // returns pose 0's box.
                    default -> {
                        return SHAPE_N_ZERO;
                    }
                }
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
                    default -> {
                        return SHAPE_S_ZERO;
                    }
                }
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
                    default -> {
                        return SHAPE_W_ZERO;
                    }
                }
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
                    default -> {
                        return SHAPE_E_ZERO;
                    }
                }
            }
        }
        // Fallback after the direction switch: the north pose 0 box is returned when no direction
        // case matched.
        return SHAPE_N_ZERO;
    }
    @Override
    public class_2680 method_9605(class_1750 ctx){
        // Turns the block back toward the placer by reversing the player's horizontal facing. A
        // player looking north places a block facing south, and the pose always starts at 0.
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0);
    }
    /* Simple Rotation & Mirror */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Turns the stored facing by the given rotation and sets SHAPE back to 0, so a rotated
        // block shows pose 0 whatever pose it held before.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Turns the mirror into the rotation that matches the current facing, applies it to the
        // whole state, then resets SHAPE to 0 as rotation does.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING))).method_11657(SHAPE, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be added here, because the other methods read and set FACING and
        // SHAPE on this block's states.
        builder.method_11667(FACING, SHAPE);
        super.method_9515(builder);
    }
    @Override
    @SuppressWarnings("deprecation")
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Pose changes happen only on the server, where this check is false; the update flag below
        // then carries the new state to clients.
        if (!world.method_8608()) {
            // Get the item stack in the player's hand
            class_1799 heldItem = player.method_5998(hand);

            // An empty hand and a stick take identical steps: read the pose and advance it modulo
            // 4.
            if (heldItem.method_7960()) {
                // Empty hand, cycle shape
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4; // 0, 1, 2, 3
                // Wraps after the last pose: pose 3 gives (3 + 1) % 4 = 0, and pose 1 gives 2.
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            } else if (heldItem.method_7909() == class_1802.field_8600) {
                // Stick in hand, cycle shape
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4; // 0, 1, 2, 3
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }

            // Runs for any held item. With some other item the state is unchanged and is written
            // back as it was, and success is returned either way.
            world.method_8652(pos, state, 2); // Update block state with flag 2 (send block update to clients)
            return class_1269.field_5812;
        }
        // On the client, use also reports success, but the block is left unchanged.
        return class_1269.field_5812;

    }

}
