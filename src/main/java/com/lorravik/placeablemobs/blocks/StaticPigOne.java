/*
 * Defines a block whose state holds FACING plus a SHAPE number from 0 to 3. Placement, rotation
 * and mirroring set or transform FACING, while method_9534 advances SHAPE by one per qualifying
 * use on the server, wrapping from 3 to 0. All four outline boxes are equal, so FACING never
 * alters the outline.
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

public class StaticPigOne extends class_2248 {

	public StaticPigOne() {
		super(class_4970.class_2251.method_9637().method_9629(5f, 6f)
				.method_9626(class_2498.field_11547).method_9632(0f).method_9634());
	}

	boolean clicked = false;
	private static final class_2753 FACING = class_2741.field_12481;
	/**
	 * The range is 0 to 3, and method_9534 depends on 3 being the top value so that its wrap back
	 * to 0 stays in range.
	 */
	private static final class_2758 SHAPE = class_2758.method_11867("shape", 0, 3);

	/**
	 * A one-element stream makes reduce return that box, from 1 to 15 on each axis, without
	 * calling the merge lambda; the other three fields repeat it exactly.
	 */
	private static final class_265 SHAPE_N = Stream.of(class_2248.method_9541(1, 1, 1, 15, 15, 15))
			.reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
	private static final class_265 SHAPE_S = Stream.of(class_2248.method_9541(1, 1, 1, 15, 15, 15))
			.reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
	private static final class_265 SHAPE_W = Stream.of(class_2248.method_9541(1, 1, 1, 15, 15, 15))
			.reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();
	private static final class_265 SHAPE_E = Stream.of(class_2248.method_9541(1, 1, 1, 15, 15, 15))
			.reduce((v1, v2) -> class_259.method_1082(v1, v2, class_247.field_1366)).get();

	@Override
	public class_265 method_9549(class_2680 state, class_1922 worldIn, class_2338 pos, class_3726 context) {
		// Unlisted FACING values fall back to SHAPE_N, so every state gets the same box.
		switch (state.method_11654(FACING)) {
			case field_11043:
				return SHAPE_N;
			case field_11035:
				return SHAPE_S;
			case field_11034:
				return SHAPE_E;
			case field_11039:
				return SHAPE_W;
			default:
				return SHAPE_N;
		}
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Only FACING comes from the placement context; SHAPE keeps the default state's value.
		return this.method_9564().method_11657(FACING, class_2350.method_10150(context.method_8044()).method_10153());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Both properties must be registered so the get and with calls on FACING and SHAPE find
		// them in every state.
		builder.method_11667(FACING, SHAPE);
	}

	// An empty main hand cycles the shape through 0..3 on the server
	@Override
	public class_1269 method_9534(class_2680 blockstate, class_1937 world, class_2338 blockpos, class_1657 player,
			class_1268 hand, class_3965 hit) {
		// The property is found by the name "facing"; below it is only checked for null, never
		// read.
		class_2753 _property = (class_2753) blockstate.method_26204().method_9595().method_11663("facing");
		// Client calls go straight to super, so SHAPE changes once, on the server.
		if (world.field_9236) return super.method_9534(blockstate, world, blockpos, player, hand, hit);
		if (player.method_5998(hand).method_7960() && hand == class_1268.field_5808 && _property != null) {
			// Example: SHAPE 2 becomes 3 through the else branch, and 3 becomes 0 here, so four
			// uses return the block to where it started.
			if (blockstate.method_11654(SHAPE) == 3) {
				world.method_8652(blockpos, blockstate.method_11657(FACING, blockstate.method_11654(FACING)).method_11657(SHAPE, 0),
						2);
			} else {
				world.method_8652(blockpos, blockstate.method_11657(FACING, blockstate.method_11654(FACING)).method_11657(SHAPE,
						blockstate.method_11654(SHAPE) + 1), 2);
			}
			clicked = true;
			return class_1269.field_5812;
		}
		// A held item, the other hand, or a missing "facing" property leaves the state unchanged.
		return super.method_9534(blockstate, world, blockpos, player, hand, hit);
	}
}
