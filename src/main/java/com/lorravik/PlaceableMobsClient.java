/*
 * Client-only entry point that assigns the cutout render layer to some of the mob blocks, so fully
 * transparent texture pixels are skipped rather than drawn solid.
 */
package com.lorravik;

import com.lorravik.placeablemobs.blocks.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public class PlaceableMobsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		//put these mobs on a cutout layer
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_HORSE, class_1921.method_23581());
		// Only eight of the registered blocks are listed here; any other block, such as the cow or
		// pig, keeps the default layer.
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_ALLAY, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_CHICKEN, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_AXOLOTL, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_FROG, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_GOAT, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_SKELETON, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.STATIC_CAT, class_1921.method_23581());
	}
}
