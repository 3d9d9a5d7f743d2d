/*
 * Implements a class_2248 subclass whose states combine FACING with an integer SHAPE limited to 0
 * through 3, both added in method_9515. Placement through method_9605 sets FACING from the
 * context, while method_9598 and method_9569 remap FACING for a rotation or mirror. method_9534
 * lets an empty field_5808 hand step SHAPE forward on the side where world.field_9236 is false and
 * stores the result. method_9549 returns a shape chosen by FACING.
 */
package com.lorravik.placeablemobs.blocks;

import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_247;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class StaticChickenOne extends class_2248 {

    /**
     * Becomes true after each SHAPE step in method_9534; no code in this class resets it to false.
     */
    boolean clicked = false;

    private static final class_2753 FACING = class_2741.field_12481;
    /**
     * Four allowed values, 0 to 3; the wrap in method_9534 tests for 3 explicitly, so changing the
     * bound means changing that test.
     */
    private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);

    /**
     * A one-element stream reduces to that element without invoking the lambda; the
     * class_259.method_1082 merge only runs if Stream.of is given several method_9541 results.
     */
    private final static class_265 SHAPE_N =
            Stream.of(
                            method_9541(1, 1, 1, 15, 15, 15)
                    )
                    .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
                    .get();
    private final static class_265 SHAPE_S =
            Stream.of(
                            method_9541(1, 1, 1, 15, 15, 15)
                    )
                    .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
                    .get();
    private final static class_265 SHAPE_W =
            Stream.of(
                            method_9541(1, 1, 1, 15, 15, 15)
                    )
                    .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
                    .get();
    private final static class_265 SHAPE_E =
            Stream.of(
                            method_9541(1, 1, 1, 15, 15, 15)
                    )
                    .reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366))
                    .get();

    public StaticChickenOne() {
        super(class_4970.class_2251.method_9637()
                .method_9629(5.0F, 6.0F)
                .method_9626(class_2498.field_11547)
                .method_9632(0.0F)
                .method_9634());
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
        switch (state.method_11654(FACING)) {
            // Any FACING value outside the four named cases falls to this branch and gets SHAPE_N,
            // which equals the other three shapes anyway.
            default: return SHAPE_N;
            case field_11043: return SHAPE_N;
            case field_11035: return SHAPE_S;
            case field_11034: return SHAPE_E;
            case field_11039: return SHAPE_W;
        }
    }

    public class_2680 method_9605(class_1750 context) {
        // Starts from method_9564, so SHAPE takes that state's value and only FACING is replaced,
        // derived from context.method_8044() through method_10150 and method_10153.
        return method_9564().method_11657(FACING, class_2350.method_10150(context.method_8044()).method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
        return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every other method reads or sets FACING or SHAPE on this class's states, which is why
        // both are registered together here.
        builder.method_11667(FACING, SHAPE);
    }

    @Override
    public class_1269 method_9534(class_2680 blockstate, class_1937 world, class_2338 blockpos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2753 property = (class_2753) blockstate.method_26204().method_9595().method_11663("facing");

        // When field_9236 is true the method defers to super and changes nothing.
        if (world.field_9236)
            return super.method_9534(blockstate, world, blockpos, player, hand, hit);
        // Needs an empty stack, hand field_5808 and a non-null "facing" lookup; any failure falls
        // through to super at the end.
        if (player.method_5998(hand).method_7960() && hand == class_1268.field_5808 && property != null) {
            if(blockstate.method_11654(SHAPE) == 3) {
                // SHAPE 3 is written back as 0; any lower value, such as 2, is written as that
                // value plus one.
                world.method_8652(blockpos, blockstate.method_11657(FACING, blockstate.method_11654(FACING)).method_11657(SHAPE, 0), 2);
            } else {
                world.method_8652(blockpos, blockstate.method_11657(FACING, blockstate.method_11654(FACING)).method_11657(SHAPE, blockstate.method_11654(SHAPE) + 1), 2);
            }

            // Set only on the path that writes a new state.
            clicked = true;
            return class_1269.field_5812;
        }

        return super.method_9534(blockstate, world, blockpos, player, hand, hit);
    }
}
