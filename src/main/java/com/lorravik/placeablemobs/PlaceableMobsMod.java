/*
 * Common entry point that runs RegistryHandler.init(), which builds the item group and registers
 * every block and block item.
 */
package com.lorravik.placeablemobs;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceableMobsMod implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("modid");
    public static final String MODID = "placeable_mobs";

    @Override
    public void onInitialize() {
        RegistryHandler.init();
    }
}
