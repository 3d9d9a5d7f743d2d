/*
 * Defines a placeable block whose outline is chosen from two block-state properties: a horizontal
 * FACING and an integer SHAPE from 0 to 3. Placement, rotation and mirroring all set FACING and
 * force SHAPE back to 0. method_9534 advances SHAPE one step on each server-side use with an empty
 * hand or while holding class_1802.field_8600. method_9530 then maps the (FACING, SHAPE) pair to
 * one of sixteen precomputed class_265 constants, so no geometry is built per call.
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

public class StaticSkeleton extends class_2248 {

        /**
         * FACING reuses class_2383.field_11177, so its values are the four that method_9530
         * matches: field_11043, field_11035, field_11034 and field_11039.
         */
        private static final class_2753 FACING = class_2383.field_11177;
        /**
         * SHAPE accepts 0 through 3 inclusive; method_9534 wraps with modulo 4, so changing this
         * upper bound means changing that constant too.
         */
        private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);
        /**
         * With one element, reduce returns that box unchanged and the class_259.method_1082 lambda
         * never runs. SHAPE_N_ONE has identical coordinates, so poses 0 and 1 share one outline.
         */
        private static final class_265 SHAPE_N_ZERO = Stream.of(
                class_2248.method_9541(4.0, 12.0, 6.0, 12.0, 24.0, 10.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_N_ONE = Stream.of(
                class_2248.method_9541(4.0, 12.0, 6.0, 12.0, 24.0, 10.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        /**
         * Pose 2 differs between north and south only along z: here the box spans z 12 to 16,
         * while SHAPE_S_TWO spans 0 to 4, which puts it at the opposite side.
         */
        private static final class_265 SHAPE_N_TWO = Stream.of(
                class_2248.method_9541(4.0, 0.0, 12.0, 12.0, 12.0, 16.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        /**
         * Pose 3 uses the same x 2..14, y 0..4, z 2..14 box for all four facings, so rotation
         * never changes this outline.
         */
        private static final class_265 SHAPE_N_THREE = Stream.of(
                class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.0, 14.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_S_ZERO = Stream.of(
                class_2248.method_9541(4.0, 12.0, 6.0, 12.0, 24.0, 10.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_S_ONE = Stream.of(
                class_2248.method_9541(4.0, 12.0, 6.0, 12.0, 24.0, 10.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_S_TWO = Stream.of(
                class_2248.method_9541(4.0, 0.0, 0.0, 12.0, 12.0, 4.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_S_THREE = Stream.of(
                class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.0, 14.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        /**
         * West and east poses 0 and 1 swap the x and z extents of the north and south ones: x
         * 6..10 with z 4..12, instead of x 4..12 with z 6..10.
         */
        private static final class_265 SHAPE_W_ZERO = Stream.of(
                class_2248.method_9541(6.0, 12.0, 4.0, 10.0, 24.0, 12.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_W_ONE = Stream.of(
                class_2248.method_9541(6.0, 12.0, 4.0, 10.0, 24.0, 12.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_W_TWO = Stream.of(
                class_2248.method_9541(12.0, 0.0, 4.0, 16.0, 12.0, 12.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_W_THREE = Stream.of(
                class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.0, 14.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_E_ZERO = Stream.of(
                class_2248.method_9541(6.0, 12.0, 4.0, 10.0, 24.0, 12.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_E_ONE = Stream.of(
                class_2248.method_9541(6.0, 12.0, 4.0, 10.0, 24.0, 12.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_E_TWO = Stream.of(
                class_2248.method_9541(0.0, 0.0, 4.0, 4.0, 12.0, 12.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        private static final class_265 SHAPE_E_THREE = Stream.of(
                class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 4.0, 14.0)
        ).reduce((v1, v2) -> {return class_259.method_1082(v1, v2, class_247.field_1366);}).get();
        /**
         * The given settings go through method_22488 and get class_2498.field_22149 via
         * method_9626 before reaching the superclass, so every instance gets both changes whatever
         * settings the caller passes.
         */
        public StaticSkeleton(class_4970.class_2251 settings) {
                super(settings.method_22488().method_9626(class_2498.field_22149));
        }

        @Override
        public class_265 method_9530(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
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
                                        // SHAPE cannot leave 0..3, so this default only acts as a
                                        // fallback to the pose-0 box.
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
                // Reached only if FACING holds a value none of the four cases names; the north
                // pose-0 box serves as the fallback.
                return SHAPE_N_ZERO;
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
                // A new placement takes FACING from the context's method_8042 result passed
                // through method_10153, and always starts at SHAPE 0.
                return this.method_9564()
                        .method_11657(FACING, ctx.method_8042().method_10153())
                        .method_11657(SHAPE, 0);
        }

        @Override
        public class_2680 method_9598(class_2680 state, class_2470 rot) {
                // Rotating maps FACING through rot.method_10503 and resets SHAPE to 0, so a
                // rotated block loses its chosen pose: a block at pose 2 ends up at pose 0 in its
                // new facing.
                return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)))
                        .method_11657(SHAPE, 0);
        }

        @Override
        public class_2680 method_9569(class_2680 state, class_2415 mirror) {
                // Mirroring applies method_26186 with the FACING mapped by mirror.method_10345,
                // and also resets SHAPE to 0, just like rotation.
                return state.method_26186(mirror.method_10345(state.method_11654(FACING)))
                        .method_11657(SHAPE, 0);
        }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
                // Every method_11654 and method_11657 call on FACING or SHAPE in this class
                // depends on both properties being added to the builder here.
                builder.method_11667(FACING, SHAPE);
                super.method_9515(builder);
        }

        @Override
        public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                                  class_1657 player, class_1268 hand, class_3965 hit) {

                // Only change the shape on the server side
                if (!world.method_8608()) {
                        class_1799 heldItem = player.method_5998(hand);
                        // An empty hand and a class_1802.field_8600 item advance the pose the same
                        // way; any other item leaves state as it was.
                        if(heldItem.method_7960()) {
                                int shapeState = state.method_11654(SHAPE);
                                int maxShapeStates = 4;
                                // Modulo 4 wraps the last pose to the first: shape 3 gives (3 + 1)
                                // % 4 = 0, and shape 1 gives 2.
                                int newShapeState = (shapeState + 1) % maxShapeStates;
                                state = state.method_11657(SHAPE, newShapeState);
                        } else if(heldItem.method_7909() == class_1802.field_8600) {
                                int shapeState = state.method_11654(SHAPE);
                                int maxShapeStates = 4;
                                int newShapeState = (shapeState + 1) % maxShapeStates;
                                state = state.method_11657(SHAPE, newShapeState);
                        }
                        // The state is written with flag 2 even when no branch changed it, so
                        // using another item just stores the same state again.
                        world.method_8652(pos, state, 2);
                        return class_1269.field_5812;
                }

                // The client changes nothing itself and only receives the state set on the server,
                // yet it returns the same class_1269.field_5812.
                return class_1269.field_5812;
        }
}
