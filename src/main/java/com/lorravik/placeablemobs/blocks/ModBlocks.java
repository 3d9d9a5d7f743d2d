/*
 * Creates each placeable mob block with an item that places it, and keeps the results in static
 * fields that other classes read. Registration runs while those fields initialize, in declaration
 * order, the first time the class is loaded. registerModblocks only logs, but calling it forces
 * that initialization. Each field goes through registerBlock, which registers the item and then
 * the block under one shared id.
 */
package com.lorravik.placeablemobs.blocks;

import com.lorravik.PlaceableMobs;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * Every block starts from a copy of the same vanilla block's settings; a constructor may then
     * change them, as StaticAllay's does by making the block non-opaque and giving it a sound
     * group.
     */
    public static final class_2248 STATIC_ALLAY = registerBlock("static_allay", new StaticAllay(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_AXOLOTL = registerBlock("static_axolotl", new StaticAxolotl(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_CAT = registerBlock("static_cat", new StaticCat(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_CHICKEN = registerBlock("static_chicken", new StaticChicken(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_COW = registerBlock("static_cow", new StaticCow(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_CREEPER = registerBlock("static_creeper", new StaticCreeper(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_FOX = registerBlock("static_fox", new StaticFox(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_FROG = registerBlock("static_frog", new StaticFrog(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_GOAT = registerBlock("static_goat", new StaticGoat(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_HORSE = registerBlock("static_horse", new StaticHorse(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_PANDA = registerBlock("static_panda", new StaticPanda(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_PIG = registerBlock("static_pig", new StaticPig(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_POLAR_BEAR = registerBlock("static_polar_bear", new StaticPolarBear(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_SHEEP_WHITE = registerBlock("static_sheep_white", new StaticSheep(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_SKELETON = registerBlock("static_skeleton", new StaticSkeleton(FabricBlockSettings.copyOf(class_2246.field_10340)));
    /**
     * Uses the same StaticFox class as STATIC_FOX under a different id, so the two are separate
     * blocks and items whose code behaves the same and which differ only in id and instance.
     */
    public static final class_2248 STATIC_SNOW_FOX = registerBlock("static_snow_fox", new StaticFox(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_SPIDER = registerBlock("static_spider", new StaticSpider(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_RABBIT = registerBlock("static_rabbit", new StaticRabbit(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_WOLF = registerBlock("static_wolf", new StaticWolf(FabricBlockSettings.copyOf(class_2246.field_10340)));
    public static final class_2248 STATIC_ZOMBIE = registerBlock("static_zombie", new StaticZombie(FabricBlockSettings.copyOf(class_2246.field_10340)));

    /**
     * The block and its item are registered under the same id built from name, so every name in
     * the list must be unique. The namespace is MOD_ID.
     */
    private static class_2248 registerBlock(String name, class_2248 block){
        // The item is registered first and its return value is ignored; the method returns what
        // the block registration returns, so each field holds the block as registered.
        registerBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(PlaceableMobs.MOD_ID, name), block);
    }

    /**
     * Wraps the block in a block item with default item settings and registers that item in the
     * item registry under the block's id.
     */
    private static class_1792 registerBlockItem(String name, class_2248 block){
        return class_2378.method_10230(class_7923.field_41178, new class_2960(PlaceableMobs.MOD_ID, name),
                new class_1747(block, new FabricItemSettings()));
    }

    /**
     * Calling this during initialization loads the class, and loading runs every static
     * registerBlock call above. The log line itself appears only when debug logging is enabled.
     */
    public static void registerModblocks(){
        PlaceableMobs.LOGGER.debug("Registering ModBlocks for " + PlaceableMobs.MOD_ID);
    }
}
