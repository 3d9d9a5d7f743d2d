/*
 * Holds a decorative block whose block state stores a horizontal facing, a pose number SHAPE (0–4)
 * and a colour number COLOUR (0–7). Placement takes the facing from the placement context and
 * starts both numbers at 0. The outline method reads facing and pose to pick one of twenty
 * prebuilt boxes, and COLOUR plays no part in that choice. A right-click on the server steps the
 * pose or the colour by one, chosen by the held item, wrapping back to 0, then writes the state
 * back. Rotation and mirroring turn the facing and reset pose and colour to 0.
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

public class StaticRabbit extends class_2248 {

    /**
     * Reuses the shared horizontal facing property, so FACING takes only the four horizontal
     * directions that the outline switch lists.
     */
    private static final class_2753 FACING = class_2383.field_11177;
    /**
     * Range 0–4 gives five poses; the outline switch has one box per value and the click handler
     * wraps with modulus 5, so all three must change together.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 4); // shape of limbs and tail
    /**
     * Range 0–7 matches the modulus 8 in the click handler; this class only sets and cycles it,
     * and it never affects the boxes.
     */
    private static final class_2758 COLOUR = class_2758.method_11867("colour", 0, 7); // replaces textures

    //HitBoxes and positions
    private static final class_265 SHAPE_N_ZERO = Stream.of(
            class_2248.method_9541(5.0D, 3.0D, 5.0D, 11.0D, 8.5D, 14.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    /**
     * Boxes are in sixteenths of a block, where 0–16 spans one block. Each Stream.of holds a
     * single box, so reduce simply returns it; listing more boxes would OR them into one shape.
     * Pose 1 uses the same 1–15 × 0–8 × 1–15 box for every facing.
     */
    private static final class_265 SHAPE_N_ONE = Stream.of(
            class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_TWO = Stream.of(
            class_2248.method_9541(5.0D, 4.0D, 4.0D, 11.0D, 13.0D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_THREE = Stream.of(
            class_2248.method_9541(5.12534D, 0.07116D, 3.54167D, 10.12534D, 6.07116D, 13.54167D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_N_FOUR = Stream.of(
            class_2248.method_9541(5.0D, 0.0D, 3.0D, 11.0D, 5.5D, 13.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * South boxes are the north ones turned half a turn: each x or z bound v becomes 16−v, so
     * north pose 3 z 3.54167–13.54167 becomes 2.45833–12.45833.
     */
    private static final class_265 SHAPE_S_ZERO = Stream.of(
            class_2248.method_9541(5.0D, 3.0D, 2.0D, 11.0D, 8.5D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_ONE = Stream.of(
            class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_TWO = Stream.of(
            class_2248.method_9541(5.0D, 4.0D, 5.0D, 11.0D, 13.0D, 12.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_THREE = Stream.of(
            class_2248.method_9541(5.87466D, 0.07116D, 2.45833D, 10.87466D, 6.07116D, 12.45833D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_S_FOUR = Stream.of(
            class_2248.method_9541(5.0D, 0.0D, 3.0D, 11.0D, 5.5D, 13.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * West boxes are the north ones turned a quarter turn: x takes north's z range and z takes 16
     * minus north's x range, so north pose 0 (x 5–11, z 5–14) becomes x 5–14, z 5–11.
     */
    private static final class_265 SHAPE_W_ZERO = Stream.of(
            class_2248.method_9541(5.0D, 3.0D, 5.0D, 14.0D, 8.5D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_ONE = Stream.of(
            class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_TWO = Stream.of(
            class_2248.method_9541(4.0D, 4.0D, 5.0D, 11.0D, 13.0D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_THREE = Stream.of(
            class_2248.method_9541(3.54167D, 0.07116D, 5.87466D, 13.54167D, 6.07116D, 10.87466D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_W_FOUR = Stream.of(
            class_2248.method_9541(3.0D, 0.0D, 5.0D, 13.0D, 5.5D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * East boxes are the west ones turned half a turn about the centre: west pose 0 x 5–14 becomes
     * 16−14=2 to 16−5=11, and z 5–11 stays 5–11.
     */
    private static final class_265 SHAPE_E_ZERO = Stream.of(
            class_2248.method_9541(2.0D, 3.0D, 5.0D, 11.0, 8.5D, 11.0)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_ONE = Stream.of(
            class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_TWO = Stream.of(
            class_2248.method_9541(5.0D, 4.0D, 5.0D, 12.0D, 13.0D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_THREE = Stream.of(
            class_2248.method_9541(2.45833D, 0.07116D, 5.12534D, 12.45833D, 6.07116D, 10.12534D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
    private static final class_265 SHAPE_E_FOUR = Stream.of(
            class_2248.method_9541(3.0D, 0.0D, 5.0D, 13.0D, 5.5D, 11.0D)
    ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();

    /**
     * The caller's settings are marked non-opaque and given a fixed sound group before being
     * passed up, so those two values are set whatever the caller chose.
     */
    public StaticRabbit(class_4970.class_2251 settings) {
        super(settings
                .method_22488()
                .method_9626(class_2498.field_22149)
        );
    }

    //picks respective voxelshape depending on properties
    @Override
    public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context){
        // Only SHAPE and FACING choose the box. Because the outer default shares a label with the
        // first case, a facing not listed falls into the SHAPE_N_* set; each inner default sends a
        // pose outside the listed cases to pose 0. Example: facing field_11034 with pose 3 returns
        // SHAPE_E_THREE.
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
                    case 4:
                        return SHAPE_N_FOUR;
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
                    case 4:
                        return SHAPE_S_FOUR;
                    default:
                        return SHAPE_S_ZERO;
                }
            case field_11034:
                switch (shape){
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
                    default:
                        return SHAPE_E_ZERO;
                }
            case field_11039:
                switch (shape){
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
                    default:
                        return SHAPE_W_ZERO;
                }
        }
    }

    /**
     * The facing is the context's direction reversed by method_10153, and pose and colour always
     * start at 0.
     */
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    /**
     * Turns the stored facing by the rotation and also clears pose and colour, so a rotated block
     * goes back to pose 0 and colour 0.
     */
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    /**
     * Converts the mirror into a rotation worked out from the current facing, applies it to the
     * state, then clears pose and colour as rotation does.
     */
    public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        return state
                .method_26186(mirrorIn.method_10345(state.method_11654(FACING)))
                .method_11657(SHAPE, 0)
                .method_11657(COLOUR, 0);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property given to method_11657 in this class must be registered here; setting a
        // property a state lacks throws.
        builder.method_11667(FACING, SHAPE, COLOUR);
        super.method_9515(builder);
    }

    //cycles the properties depending on what is held and right clicked
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit){
        // Changes are made only when method_8608() is false; the other side returns the same value
        // without touching the state and receives the new one from the write below.
        if (!world.method_8608()){
            class_1799 heldItem = player.method_5998(hand);

            // With an empty stack the field_8759 test chooses between a colour step and a pose
            // step, using the same arithmetic as the held-item branches below.
            if (heldItem.method_7960()){ // no items
                if (heldItem.method_7909() == class_1802.field_8759){
                    int colorState = state.method_11654(COLOUR);
                    int maxColorStates = 8;
                    // Adding 1 and taking modulus 8 wraps the last colour: 7 becomes (7+1)%8 = 0,
                    // keeping the value inside the property's 0–7 range, which method_11657
                    // enforces.
                    int newColorState = (colorState + 1) % maxColorStates;
                    state = state.method_11657(COLOUR, newColorState);
                }
                else {
                    int shapeState = state.method_11654(SHAPE);
                    int maxShapeStates = 5;
                    // Five poses wrap the same way: 4 becomes (4+1)%5 = 0.
                    int newShapeState = (shapeState + 1) % maxShapeStates;
                    state = state.method_11657(SHAPE, newShapeState);
                }
            }
            else if (heldItem.method_7909() == class_1802.field_8759) {
                // Holding the field_8759 item steps the colour with the same wrap from 7 back to
                // 0.
                int colorState = state.method_11654(COLOUR);
                int maxColorStates = 8;
                int newColorState = (colorState + 1) % maxColorStates;
                state = state.method_11657(COLOUR, newColorState);
            }
            else if (heldItem.method_7909() == class_1802.field_8600) { //stick
                int shapeState = state.method_11654(SHAPE);
                int maxShapeStates = 5;
                int newShapeState = (shapeState + 1) % maxShapeStates;
                // A stick steps the pose; any other non-empty item leaves the state as it was.
                state = state.method_11657(SHAPE, newShapeState);
            }
            // Runs on every server click, so a state left unchanged is written again. Flag 2 sends
            // the change to clients without updating neighbouring blocks.
            world.method_8652(pos, state, 2);
            return class_1269.field_5812;
        }
        // Both sides return field_5812, so the click counts as handled whether or not anything
        // changed.
        return class_1269.field_5812;
    }
}
