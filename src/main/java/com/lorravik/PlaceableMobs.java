/*
 * Common entry point that sets up the mod's creative tab and then its blocks when the loader
 * starts the mod.
 */
package com.lorravik;

import com.lorravik.placeablemobs.blocks.ModBlocks;
import com.lorravik.placeablemobs.items.ModItemGroup;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceableMobs implements ModInitializer{
	public static final String MOD_ID = "placeable_mobs";

	/**
	 * Named after MOD_ID and shared with other classes, such as ModBlocks, for their log output.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		//Build the creative tab
		ModItemGroup.registerItemGroup();
		//register blocks
		ModBlocks.registerModblocks();
}}
