/*
 * Holds a decorative block whose block state stores a horizontal facing, a pose number SHAPE (0–3)
 * and a two-value SHEARED flag. The outline method uses facing and pose to pick one of sixteen
 * prebuilt boxes, which all rise above the block's top and several spill past its sides. SHEARED
 * has no effect on the boxes. A right-click on the server steps the pose or flips SHEARED
 * according to the held item and writes the state back. Placement, rotation and mirroring set the
 * facing and put both numbers at 0.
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

public class StaticSheep extends class_2248 {

    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Four poses, 0–3; the outline switch has a box per value and the click handler wraps with
     * modulus 4, so these must change together.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3); // shape of limbs and tail
    /**
     * Two values make this a toggle: the modulus 2 in the click handler turns 0 into 1 and 1 into
     * 0.
     */
    private static final class_2758 SHEARED = class_2758.method_11867("sheared", 0, 1); // replaces textures

    //HitBoxes and positions
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(2.25D, 10.25D, -2.75D, 13.75D, 19.75D, 16.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * Boxes are in sixteenths of a block. Every sheep box starts at y 10 or 10.25 and reaches
     * 19.75, above the top at 16, and some run past 0 or 16 sideways, as with z −2.75 to 16.75
     * here. Poses 0 and 1 share one box in each facing.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(2.25D, 10.25D, -2.75D, 13.75D, 19.75D, 16.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(1.0D, 10.0D, 0.0D, 13.0D, 19.75D, 15.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(3.0D, 10.25D, 0.5D, 16.0D, 19.75D, 13.5D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * South boxes are the north ones turned half a turn: each x or z bound v becomes 16−v, so
     * north z −2.75–16.75 becomes −0.75–18.75 and pose 2 x 1–13 becomes 3–15.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(2.25D, 10.25D, -0.75D, 13.75D, 19.75D, 18.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(2.25D, 10.25D, -0.75D, 13.75D, 19.75D, 18.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(3.0D, 10.0D, 1.0D, 15.0D, 19.75D, 16.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(0.0D, 10.25D, 2.5D, 13.0D, 19.75D, 15.5D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * West boxes take north's z range as x and 16 minus north's x range as z, so north pose 3 (x
     * 3–16, z 0.5–13.5) becomes x 0.5–13.5, z 0–13.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(-2.75D, 10.25D, 2.25D, 16.75D, 19.75D, 13.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(-2.75D, 10.25D, 2.25D, 16.75D, 19.75D, 13.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(0.0D, 10.0D, 3.0D, 15.0D, 19.75D, 15.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(0.5D, 10.25D, 0.0D, 13.5D, 19.75D, 13.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * East boxes are the west ones with each x and z bound mapped to 16−v, so west pose 2 (x 0–15,
     * z 3–15) becomes x 1–16, z 1–13.
     */
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(-0.75D, 10.25D, 2.25D, 18.75D, 19.75D, 13.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(-0.75D, 10.25D, 2.25D, 18.75D, 19.75D, 13.75D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(1.0D, 10.0D, 1.0D, 16.0D, 19.75D, 13.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(2.5D, 10.25D, 3.0D, 15.5D, 19.75D, 16.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * The settings are made non-opaque and given a fixed sound group before being passed up,
     * overriding what the caller set for those two values.
     */
    public StaticSheep(class_4970.class_2251 settings) {
        super(settings
                .method_22488()
                .method_9626(class_2498.field_22149)
        );
    }

    //picks respective voxelshape depending on properties
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context){
        // The facing and pose pick the box. Example: facing field_11039 with pose 2 returns
        // SHAPE_W_TWO. A facing not listed falls through the outer default into the SHAPE_N_* set,
        // and the inner defaults send any other pose to pose 0.
        int shape = state.method_11654(SHAPE);
        switch (state.method_11654(FACING)){
            default:
            case field_11043:
                switch (shape){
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
                switch (shape){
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
        }
    }

    /**
     * New blocks start at pose 0 with SHEARED 0, facing the reverse of the context's direction.
     */
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0)
                .method_11657(SHEARED, 0);
    }

    /**
     * Keeps the turned facing but clears pose and SHEARED to 0, so a rotated sheep loses both
     * settings.
     */
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(SHEARED, 0);
    }

    /**
     * The mirror becomes a rotation derived from the current facing and is applied to the state;
     * pose and SHEARED are then cleared as in rotation.
     */
    public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        return state
                .method_26186(mirrorIn.method_10345(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(SHEARED, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here; setting one a state does not have throws.
        builder.method_11667(FACING, SHAPE, SHEARED);
        super.method_9515(builder);
    }

    //cycles the properties depending on what is held and right clicked
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit){
        // Only the side where method_8608() is false changes anything; the other side returns the
        // same value and gets the result through the write below.
        if (!world.method_8608()){
            class_1799 heldItem = player.method_5998(hand);

            // For an empty stack the shears test chooses between a flag flip and a pose step,
            // using the same arithmetic as the branches for held items.
            if (heldItem.method_7960()){ // no items
                if (heldItem.method_7909() == class_1802.field_8868){ //shears
                    int shearedState = state.method_11654(SHEARED);
                    int maxShearedStates = 2;
                    // (0+1)%2 = 1 and (1+1)%2 = 0, so each click flips the flag.
                    int newShearedState = (shearedState + 1) % maxShearedStates;
                    state = state.method_11657(SHEARED, newShearedState);
                }
                else {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 4;
                    // The last pose wraps: (3+1)%4 = 0, staying inside the property's 0–3 range.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            else if (heldItem.method_7909() == class_1802.field_8868) { //shears
                // Holding shears flips SHEARED in the same way.
                int shearedState = state.method_11654(SHEARED);
                int maxShearedStates = 2;
                int newShearedState = (shearedState + 1) % maxShearedStates;
                state = state.method_11657(SHEARED, newShearedState);
            }
            else if (heldItem.method_7909() == class_1802.field_8600) { //stick
                // A stick advances the pose; any other non-empty item changes nothing.
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 4;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                state = state.method_11657(SHAPE, newShapeState);
            }
            // The state is written on every server click, even when unchanged; flag 2 sends it to
            // clients without neighbour updates.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        // Both sides return field_5812, so the click is reported as handled either way.
        return class_1269.field_5812;
    }
}
