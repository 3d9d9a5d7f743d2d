/*
 * Checks what the mod's entrypoints leave behind once started as the loader starts them: the block
 * and item registries, the creative tab and the render layer map. startMod fills the registries
 * once before all tests, and the tests then only read them. BLOCKS sets both the expected id set
 * and the expected tab order, so a new block needs its row here at its tab position.
 */
package com.lorravik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.StandInGame;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The main and client entrypoints, created and run from fabric.mod.json as the loader does.
 */
class PlaceableMobsEntrypointsTest {
    /** Each id with the class of its block, in the tab's order. */
    private static final String[][] BLOCKS = {
            {"static_allay", "StaticAllay"}, {"static_axolotl", "StaticAxolotl"}, {"static_cat", "StaticCat"},
            {"static_chicken", "StaticChicken"}, {"static_cow", "StaticCow"}, {"static_creeper", "StaticCreeper"},
            {"static_fox", "StaticFox"}, {"static_frog", "StaticFrog"}, {"static_goat", "StaticGoat"},
            {"static_horse", "StaticHorse"}, {"static_panda", "StaticPanda"}, {"static_pig", "StaticPig"},
            {"static_polar_bear", "StaticPolarBear"}, {"static_rabbit", "StaticRabbit"}, {"static_sheep_white", "StaticSheep"},
            {"static_skeleton", "StaticSkeleton"}, {"static_snow_fox", "StaticFox"}, {"static_spider", "StaticSpider"},
            {"static_wolf", "StaticWolf"}, {"static_zombie", "StaticZombie"}};

    @BeforeAll
    static void startMod() throws Exception {
        StandInGame.startMod();
    }

    private static class_2960 id(String path) {
        return new class_2960("placeable_mobs", path);
    }

    @Test
    void mainRegistersTwentyBlocksEachWithItsItemUnderOneId() {
        // Comparing sets means the block registry and the item registry must each hold exactly
        // these twenty ids; static_fox and static_snow_fox share the StaticFox class yet count as
        // two ids.
        Set<class_2960> ids = Arrays.stream(BLOCKS).map(entry -> id(entry[0])).collect(Collectors.toSet());
        assertEquals(ids, class_7923.field_41175.getIds());
        assertEquals(ids, class_7923.field_41178.getIds());
        for (String[] entry : BLOCKS) {
            class_2248 block = class_7923.field_41175.get(id(entry[0]));
            assertEquals(entry[1], block.getClass().getSimpleName(), entry[0]);
            class_1792 item = class_7923.field_41178.get(id(entry[0]));
            assertInstanceOf(class_1747.class, item, entry[0]);
            // A stack built from the block must yield the very item registered under its id, which
            // ties each block to its own item rather than to a look-alike.
            assertSame(item, new class_1799(block).method_7909(), entry[0]);
        }
    }

    @Test
    void mainRegistersTheTabWithItsTitleHorseIconAndEntriesInOrder() throws Exception {
        class_1761 tab = class_7923.field_44687.get(id("placeable_mobs"));
        assertNotNull(tab);
        String key = tab.getDisplayName().getKey();
        assertEquals("itemgroup.placeable_mobs", key);
        // The title is a translation key, so the bundled en_us.json is read to check what text the
        // key shows.
        assertEquals("Placeable Mobs", StandInGame.readJson("assets/placeable_mobs/lang/en_us.json").get(key).getAsString());
        assertSame(class_7923.field_41178.get(id("static_horse")), tab.getIcon().method_7909());
        List<class_1792> expected = Arrays.stream(BLOCKS).map(entry -> class_7923.field_41178.get(id(entry[0]))).toList();
        // Entries come from running the tab's collector and must match BLOCKS item for item and in
        // order, so a moved, missing or doubled entry fails.
        assertEquals(expected, tab.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void clientPutsExactlyTheEightNamedBlocksOnTheCutoutLayer() {
        Set<String> cutout = class_7923.field_41175.getIds().stream()
                .filter(id -> BlockRenderLayerMap.INSTANCE.getLayer(class_7923.field_41175.get(id)) == class_1921.method_23581())
                .map(class_2960::path).collect(Collectors.toSet());
        // Only paths are compared: exactly these eight must be on the cutout layer and the other
        // twelve must not.
        assertEquals(Set.of("static_allay", "static_axolotl", "static_cat", "static_chicken", "static_frog", "static_goat",
                "static_horse", "static_skeleton"), cutout);
    }
}
