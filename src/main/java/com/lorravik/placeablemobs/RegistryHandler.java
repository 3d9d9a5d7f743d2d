/*
 * Holds the mod's shared item group and twenty mob blocks and their matching items as static
 * fields, all null until init() runs. init() builds the group, registers each block under a
 * placeable_mobs: identifier, then wraps each block in a CustomTab item registered under the same
 * path. The register helpers turn a bare path into a namespaced identifier and return the
 * registered object, which init() stores in the matching field.
 */
package com.lorravik.placeablemobs;

import com.lorravik.placeablemobs.blocks.StaticAllay;
import com.lorravik.placeablemobs.blocks.StaticAxolotl;
import com.lorravik.placeablemobs.blocks.StaticBear;
import com.lorravik.placeablemobs.blocks.StaticCat;
import com.lorravik.placeablemobs.blocks.StaticChickenOne;
import com.lorravik.placeablemobs.blocks.StaticCowOne;
import com.lorravik.placeablemobs.blocks.StaticCreeper;
import com.lorravik.placeablemobs.blocks.StaticFox;
import com.lorravik.placeablemobs.blocks.StaticFrog;
import com.lorravik.placeablemobs.blocks.StaticGoat;
import com.lorravik.placeablemobs.blocks.StaticHorse;
import com.lorravik.placeablemobs.blocks.StaticPanda;
import com.lorravik.placeablemobs.blocks.StaticPigOne;
import com.lorravik.placeablemobs.blocks.StaticRabbit;
import com.lorravik.placeablemobs.blocks.StaticSheepWhiteOne;
import com.lorravik.placeablemobs.blocks.StaticSkeleton;
import com.lorravik.placeablemobs.blocks.StaticSnowFox;
import com.lorravik.placeablemobs.blocks.StaticSpider;
import com.lorravik.placeablemobs.blocks.StaticWolf;
import com.lorravik.placeablemobs.blocks.StaticZombie;

import net.fabricmc.fabric.api.client.itemgroup.FabricItemGroupBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class RegistryHandler {
    /**
     * init() builds this first because each CustomTab constructor passes it into its item
     * settings.
     */
    public static class_1761 PLACEABLE_MOBS_TAB;
    /**
     * These are assigned in init() and stay null before it runs. PlaceableMobsClientEvents and the
     * CustomTab items read them.
     */
    public static class_2248 STATIC_SHEEP_WHITE;
    public static class_2248 STATIC_PIG;
    public static class_2248 STATIC_CHICKEN;
    public static class_2248 STATIC_COW;
    public static class_2248 STATIC_FOX;
    public static class_2248 STATIC_SNOW_FOX;
    public static class_2248 STATIC_RABBIT;
    public static class_2248 STATIC_CAT;
    public static class_2248 STATIC_SPIDER;
    public static class_2248 STATIC_SKELETON;
    public static class_2248 STATIC_ZOMBIE;
    public static class_2248 STATIC_PANDA;
    public static class_2248 STATIC_CREEPER;
    public static class_2248 STATIC_BEAR;
    public static class_2248 STATIC_HORSE;
    public static class_2248 STATIC_WOLF;
    public static class_2248 STATIC_AXOLOTL;
    public static class_2248 STATIC_GOAT;
    public static class_2248 STATIC_ALLAY;
    public static class_2248 STATIC_FROG;

    /**
     * There is one block item per block above. The suffixes differ (ONE_TILE or TILE), so pair
     * each item with its block by the constructor argument in init().
     */
    public static class_1792 STATIC_COW_ONE_TILE;
    public static class_1792 STATIC_CHICKEN_ONE_TILE;
    public static class_1792 STATIC_PIG_ONE_TILE;
    public static class_1792 STATIC_SHEEP_WHITE_ONE_TILE;
    public static class_1792 STATIC_FOX_TILE;
    public static class_1792 STATIC_SNOW_FOX_TILE;
    public static class_1792 STATIC_RABBIT_TILE;
    public static class_1792 STATIC_ZOMBIE_TILE;
    public static class_1792 STATIC_SPIDER_TILE;
    public static class_1792 STATIC_CAT_TILE;
    public static class_1792 STATIC_SKELETON_TILE;
    public static class_1792 STATIC_PANDA_TILE;
    public static class_1792 STATIC_CREEPER_TILE;
    public static class_1792 STATIC_BEAR_TILE;
    public static class_1792 STATIC_HORSE_TILE;
    public static class_1792 STATIC_WOLF_TILE;
    public static class_1792 STATIC_AXOLOTL_TILE;
    public static class_1792 STATIC_GOAT_TILE;
    public static class_1792 STATIC_ALLAY_TILE;
    public static class_1792 STATIC_FROG_TILE;

    /**
     * Namespaces a bare path, so "static_cow" becomes placeable_mobs:static_cow, then delegates to
     * the identifier overload.
     */
    public static class_1792 registerItem(final String id, final class_1792 item) {
        return registerItem(new class_2960("placeable_mobs:" + id), item);
    }

    /**
     * Registers into class_2378.field_11142 and returns what class_2378.method_10230 hands back,
     * which init() keeps. Items that are not class_1747 skip the lookup step.
     */
    public static class_1792 registerItem(final class_2960 id, final class_1792 item) {
        // Block items are added to the block-to-item lookup before registration
        if(item instanceof class_1747) ((class_1747) item).method_7713(class_1792.field_8003, item);
        return class_2378.method_10230(class_2378.field_11142, id, item);
    }

    /**
     * Uses the same namespacing as the item overload. A block and its item share a path such as
     * static_cow because they go into different registry fields, field_11146 here and field_11142
     * for items.
     */
    public static class_2248 registerBlock(final String id, final class_2248 block) {
        return registerBlock(new class_2960("placeable_mobs:" + id), block);
    }

    public static class_2248 registerBlock(final class_2960 id, final class_2248 block) {
        return class_2378.method_10230(class_2378.field_11146, id, block);
    }

    /**
     * Order matters: the group, then all blocks, then all items. Each CustomTab needs
     * PLACEABLE_MOBS_TAB and its block field already assigned, so an item line above its block
     * line would wrap null.
     */
    public static void init() {
        // The icon is a supplier, so new class_1799(STATIC_FOX) runs only when the supplier is
        // called, not here. STATIC_FOX is still null at this point and is assigned below.
        PLACEABLE_MOBS_TAB = FabricItemGroupBuilder.create(new class_2960("placeable_mobs:placeable_mobs_tab"))
                .icon(() -> new class_1799(STATIC_FOX)).build();

        // Each registered block is kept in its field so the item step below and the client
        // render-layer setup can reach it.
        STATIC_SHEEP_WHITE = registerBlock("static_sheep_white", new StaticSheepWhiteOne());
        STATIC_PIG = registerBlock("static_pig", new StaticPigOne());
        STATIC_CHICKEN = registerBlock("static_chicken", new StaticChickenOne());
        STATIC_COW = registerBlock("static_cow", new StaticCowOne());
        STATIC_FOX = registerBlock("static_fox", new StaticFox());
        STATIC_SNOW_FOX = registerBlock("static_snow_fox", new StaticSnowFox());
        STATIC_RABBIT = registerBlock("static_rabbit", new StaticRabbit());
        STATIC_CAT = registerBlock("static_cat", new StaticCat());
        STATIC_SPIDER = registerBlock("static_spider", new StaticSpider());
        STATIC_SKELETON = registerBlock("static_skeleton", new StaticSkeleton());
        STATIC_ZOMBIE = registerBlock("static_zombie", new StaticZombie());
        STATIC_PANDA = registerBlock("static_panda", new StaticPanda());
        STATIC_CREEPER = registerBlock("static_creeper", new StaticCreeper());
        // The registered path is static_polar_bear while the field is STATIC_BEAR. The id string,
        // not the field name, goes into the registry, and this block's item uses the same path.
        STATIC_BEAR = registerBlock("static_polar_bear", new StaticBear());
        STATIC_HORSE = registerBlock("static_horse", new StaticHorse());
        STATIC_WOLF = registerBlock("static_wolf", new StaticWolf());
        STATIC_AXOLOTL = registerBlock("static_axolotl", new StaticAxolotl());
        STATIC_GOAT = registerBlock("static_goat", new StaticGoat());
        STATIC_ALLAY = registerBlock("static_allay", new StaticAllay());
        STATIC_FROG = registerBlock("static_frog", new StaticFrog());

        // Each item reuses its block's path, so placeable_mobs:static_cow names both the block and
        // its item. Items may come in any order here, as long as all of them follow the block
        // registrations.
        STATIC_COW_ONE_TILE = registerItem("static_cow", new CustomTab(STATIC_COW));
        STATIC_CHICKEN_ONE_TILE = registerItem("static_chicken", new CustomTab(STATIC_CHICKEN));
        STATIC_PIG_ONE_TILE = registerItem("static_pig", new CustomTab(STATIC_PIG));
        STATIC_SHEEP_WHITE_ONE_TILE = registerItem("static_sheep_white", new CustomTab(STATIC_SHEEP_WHITE));
        STATIC_FOX_TILE = registerItem("static_fox", new CustomTab(STATIC_FOX));
        STATIC_SNOW_FOX_TILE = registerItem("static_snow_fox", new CustomTab(STATIC_SNOW_FOX));
        STATIC_RABBIT_TILE = registerItem("static_rabbit", new CustomTab(STATIC_RABBIT));
        STATIC_ZOMBIE_TILE = registerItem("static_zombie", new CustomTab(STATIC_ZOMBIE));
        STATIC_SPIDER_TILE = registerItem("static_spider", new CustomTab(STATIC_SPIDER));
        STATIC_CAT_TILE = registerItem("static_cat", new CustomTab(STATIC_CAT));
        STATIC_SKELETON_TILE = registerItem("static_skeleton", new CustomTab(STATIC_SKELETON));
        STATIC_PANDA_TILE = registerItem("static_panda", new CustomTab(STATIC_PANDA));
        STATIC_CREEPER_TILE = registerItem("static_creeper", new CustomTab(STATIC_CREEPER));
        STATIC_BEAR_TILE = registerItem("static_polar_bear", new CustomTab(STATIC_BEAR));
        STATIC_HORSE_TILE = registerItem("static_horse", new CustomTab(STATIC_HORSE));
        STATIC_WOLF_TILE = registerItem("static_wolf", new CustomTab(STATIC_WOLF));
        STATIC_AXOLOTL_TILE = registerItem("static_axolotl", new CustomTab(STATIC_AXOLOTL));
        STATIC_GOAT_TILE = registerItem("static_goat", new CustomTab(STATIC_GOAT));
        STATIC_ALLAY_TILE = registerItem("static_allay", new CustomTab(STATIC_ALLAY));
        // Adding a mob takes a block field, an item field, a registerBlock call in the block group
        // and a registerItem call here. Blocks that need the render layer also go in
        // PlaceableMobsClientEvents.
        STATIC_FROG_TILE = registerItem("static_frog", new CustomTab(STATIC_FROG));
    }
}
