/*
 * Builds an inventory group holding twenty static mob blocks, with the horse block as its icon,
 * and registers it during class initialization under an identifier made from the mod id; the one
 * method exists to trigger that initialization.
 */
package com.lorravik.placeablemobs.items;

import com.lorravik.PlaceableMobs;
import com.lorravik.placeablemobs.blocks.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroup {
    /**
     * A translated title key, an icon supplier and an entries callback are given to the builder,
     * then built and registered in one expression; both lambdas read ModBlocks fields only when
     * invoked, so those blocks must exist by then.
     */
    public static final class_1761 PLACEABLE_MOBS = class_2378.method_10230(class_7923.field_44687, new class_2960(PlaceableMobs.MOD_ID, "placeable_mobs"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.placeable_mobs"))
                    .method_47320(() -> new class_1799(ModBlocks.STATIC_HORSE)).method_47317((displayContext, entries) -> {
                        // Entries appear in call order, alphabetical by mob name, so a new block
                        // needs its own call placed alphabetically.
                        entries.method_45421(ModBlocks.STATIC_ALLAY);
                        entries.method_45421(ModBlocks.STATIC_AXOLOTL);
                        entries.method_45421(ModBlocks.STATIC_CAT);
                        entries.method_45421(ModBlocks.STATIC_CHICKEN);
                        entries.method_45421(ModBlocks.STATIC_COW);
                        entries.method_45421(ModBlocks.STATIC_CREEPER);
                        entries.method_45421(ModBlocks.STATIC_FOX);
                        entries.method_45421(ModBlocks.STATIC_FROG);
                        entries.method_45421(ModBlocks.STATIC_GOAT);
                        entries.method_45421(ModBlocks.STATIC_HORSE);
                        entries.method_45421(ModBlocks.STATIC_PANDA);
                        entries.method_45421(ModBlocks.STATIC_PIG);
                        entries.method_45421(ModBlocks.STATIC_POLAR_BEAR);
                        entries.method_45421(ModBlocks.STATIC_RABBIT);
                        entries.method_45421(ModBlocks.STATIC_SHEEP_WHITE);
                        entries.method_45421(ModBlocks.STATIC_SKELETON);
                        entries.method_45421(ModBlocks.STATIC_SNOW_FOX);
                        entries.method_45421(ModBlocks.STATIC_SPIDER);
                        entries.method_45421(ModBlocks.STATIC_WOLF);
                        entries.method_45421(ModBlocks.STATIC_ZOMBIE);
            }).method_47324());

    /**
     * Only logs, but calling it initializes this class, which runs the static initializer above
     * and so performs the registration.
     */
    public static void registerItemGroup() {
        PlaceableMobs.LOGGER.info("Registering Item Groups for placeable_mobs");
    }
}
