/*
 * Data generation entry point whose hook has an empty body, so a data generation run produces
 * nothing from it.
 */
package com.lorravik;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class PlaceableMobsDataGenerator implements DataGeneratorEntrypoint {
	//very much not used.
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
