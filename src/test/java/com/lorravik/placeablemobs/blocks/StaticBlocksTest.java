/*
 * Drives every registered block through placement, right clicks, rotation, mirroring and outline
 * shapes, and checks the states that come back. place hands the block's placement method a player
 * who holds the block and has a yaw from YAW_FACED. use sets a state in a fresh world at POS,
 * clicks it with a held stack and returns what the world then holds, so each click starts from
 * exactly the state given. Tests chain the two, feeding each result into the next use, and
 * assertFacingAndRest is the shared check that everything but facing is at its start value.
 */
package com.lorravik.placeablemobs.blocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Placing, clicking, rotating, mirroring and outlines of the blocks as the main entrypoint
 * registered them.
 */
class StaticBlocksTest {
    /**
     * Any fixed position works, as each use builds its own world holding only this block.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);
    /** The yaw of a player whom a placed block then faces. */
    private static final Map<class_2350, Float> YAW_FACED = Map.of(
            class_2350.field_11043, 0F, class_2350.field_11034, 90F, class_2350.field_11035, 180F, class_2350.field_11039, 270F);
    /**
     * A fresh item the mod never sees, so no block can have a rule for it.
     */
    private static final class_1799 OTHER_ITEM = new class_1799(new class_1792(new class_1792.class_1793()));
    /**
     * Lapis, saddle and shears, the items some blocks react to, plus that unrelated one; the empty
     * hand and the stick are tested apart.
     */
    private static final List<class_1799> ITEMS = List.of(new class_1799(class_1802.field_8759),
            new class_1799(class_1802.field_8175), new class_1799(class_1802.field_8868), OTHER_ITEM);

    @BeforeAll
    static void startMod() throws Exception {
        StandInGame.startMod();
    }

    private static List<class_2248> blocks() {
        return class_7923.field_41175.getIds().stream().map(class_7923.field_41175::get).toList();
    }

    private static class_2248 block(String path) {
        return class_7923.field_41175.get(new class_2960("placeable_mobs", path));
    }

    private static class_2680 place(class_2248 block, class_2350 facing) {
        return block.method_9605(new class_1750(new class_1657(YAW_FACED.get(facing), new class_1799(block))));
    }

    /** Right-clicks the block in a world of the given side; returns the state the world then holds. */
    private static class_2680 use(class_2680 state, class_1799 held, boolean client) {
        class_1937 world = new class_1937(client);
        world.method_8652(POS, state, 3);
        class_1269 result = state.method_26204().method_9534(state, world, POS, new class_1657(0F, held), class_1268.field_5808, null);
        // Every click must report SUCCESS, even one that changes nothing or happens on the client
        // world.
        assertEquals(class_1269.field_5812, result);
        return world.getBlockState(POS);
    }

    private static class_2680 use(class_2680 state, class_1799 held) {
        return use(state, held, false);
    }

    /** The value of the named property, or null where the block lacks it. */
    private static Object value(class_2680 state, String name) {
        return state.getEntries().get(state.method_26204().method_9595().method_11663(name));
    }

    private static void assertFacingAndRest(class_2350 facing, class_2680 state) {
        assertEquals(facing, value(state, "facing"), state.toString());
        // Every other property must hold integer 0 or false; a property of any other value type
        // fails here even at its start value.
        state.getEntries().forEach((property, value) -> assertTrue(
                property.getName().equals("facing") || value.equals(0) || value.equals(false), state.method_26204() + " " + property));
    }

    @Test
    void placingFacesBackAtThePlayerAndStartsEveryPropertyAtZero() {
        for (class_2248 block : blocks()) {
            for (class_2350 facing : YAW_FACED.keySet()) {
                assertFacingAndRest(facing, place(block, facing));
            }
        }
    }

    @Test
    void emptyHandAndStickStepThePoseThroughEveryValueAndBackToZero() {
        for (class_2248 block : blocks()) {
            // The count of shape values is one full cycle: with 4 poses, clicks 1 to 4 give 1, 2,
            // 3 and then 0.
            int poses = block.method_9595().method_11663("shape").getValues().size();
            for (class_1799 held : List.of(class_1799.EMPTY, new class_1799(class_1802.field_8600))) {
                class_2680 state = place(block, class_2350.field_11043);
                for (int click = 1; click <= poses; click++) {
                    state = use(state, held);
                    assertEquals(click % poses, value(state, "shape"), block + " click " + click);
                }
            }
        }
    }

    @Test
    void lapisSaddleAndShearsStepTheirOwnProperty() {
        // Each count is how many colour values the block cycles through, so that many lapis clicks
        // bring it back to 0; the frog goes 1, 2, 0.
        Map<String, Integer> colours = Map.of("static_axolotl", 5, "static_cat", 11, "static_frog", 3,
                "static_horse", 11, "static_panda", 7, "static_rabbit", 8);
        colours.forEach((path, count) -> {
            class_2680 state = place(block(path), class_2350.field_11043);
            for (int click = 1; click <= count; click++) {
                state = use(state, new class_1799(class_1802.field_8759));
                assertEquals(click % count, value(state, "colour"), path + " click " + click);
            }
        });
        // The saddle toggles a boolean; the shears likewise step sheared from 0 to 1 and back.
        class_2680 horse = use(place(block("static_horse"), class_2350.field_11043), new class_1799(class_1802.field_8175));
        assertEquals(true, value(horse, "saddle"));
        assertEquals(false, value(use(horse, new class_1799(class_1802.field_8175)), "saddle"));
        class_2680 sheep = use(place(block("static_sheep_white"), class_2350.field_11043), new class_1799(class_1802.field_8868));
        assertEquals(1, value(sheep, "sheared"));
        assertEquals(0, value(use(sheep, new class_1799(class_1802.field_8868)), "sheared"));
    }

    @Test
    void anItemTheBlockDoesNotTakeChangesNothing() {
        // A held item is only checked where it maps to no property here or the block lacks that
        // property, and then it must leave the state unchanged.
        Map<class_1792, String> takes = Map.of(class_1802.field_8759, "colour", class_1802.field_8175, "saddle",
                class_1802.field_8868, "sheared");
        for (class_2248 block : blocks()) {
            // The stick first moves the pose to 1, so a click that reset the block to its placed
            // state would also be caught.
            class_2680 state = use(place(block, class_2350.field_11039), new class_1799(class_1802.field_8600));
            for (class_1799 held : ITEMS) {
                String property = takes.get(held.method_7909());
                if (property == null || block.method_9595().method_11663(property) == null) {
                    assertEquals(state, use(state, held), block.toString());
                }
            }
        }
    }

    @Test
    void onTheClientWorldNothingChangesAndSuccessComesBack() {
        for (class_2248 block : blocks()) {
            class_2680 state = place(block, class_2350.field_11043);
            for (class_1799 held : Stream.concat(Stream.of(class_1799.EMPTY, new class_1799(class_1802.field_8600)), ITEMS.stream()).toList()) {
                // This uses assertSame, not assertEquals: on the client world the very same state
                // object must stay in place, while use still sees SUCCESS.
                assertSame(state, use(state, held, true));
            }
        }
    }

    @Test
    void rotateAndMirrorTurnTheFacingAndResetTheOtherProperties() {
        for (class_2248 block : blocks()) {
            // The stick and then each item first move pose, colour, saddle and sheared off their
            // start values, so the reset that rotate and mirror must do can actually be seen.
            class_2680 state = use(place(block, class_2350.field_11035), new class_1799(class_1802.field_8600));
            for (class_1799 held : ITEMS) {
                state = use(state, held);
            }
            // From south, a 90 turn must give west and a 180 turn north; the left_right mirror
            // turns south to north, while front_back leaves it south.
            assertFacingAndRest(class_2350.field_11039, state.method_26186(class_2470.field_11463));
            assertFacingAndRest(class_2350.field_11043, state.method_26186(class_2470.field_11464));
            assertFacingAndRest(class_2350.field_11043, block.method_9569(state, class_2415.field_11300));
            assertFacingAndRest(class_2350.field_11035, block.method_9569(state, class_2415.field_11301));
        }
    }

    /** A north box turned to face another way: south (16-x, 16-z), west (z, 16-x), east (16-z, x). */
    private static double[] turned(double[] box, class_2350 facing) {
        // For example, a north box with x 4 to 10 and z 1 to 5 becomes x 6 to 12, z 11 to 15
        // facing south; x 1 to 5, z 6 to 12 facing west; and x 11 to 15, z 4 to 10 facing east.
        // Each negated axis swaps its corners, so minimums stay below maximums, and y never
        // changes.
        double x1 = box[0], y1 = box[1], z1 = box[2], x2 = box[3], y2 = box[4], z2 = box[5];
        return switch (facing) {
            case field_11035 -> new double[] {16 - x2, y1, 16 - z2, 16 - x1, y2, 16 - z1};
            case field_11039 -> new double[] {z1, y1, 16 - x2, z2, y2, 16 - x1};
            case field_11034 -> new double[] {16 - z2, y1, x1, 16 - z1, y2, x2};
            default -> box;
        };
    }

    private static void assertOutlineTurnsFromNorth(String path, int pose, class_2350 facing) {
        class_2248 block = block(path);
        class_2680 north = place(block, class_2350.field_11043);
        class_2680 turned = place(block, facing);
        // Both blocks take the same number of empty-hand clicks from pose 0, so their outlines are
        // compared at one pose.
        for (int click = 0; click < pose; click++) {
            north = use(north, class_1799.EMPTY);
            turned = use(turned, class_1799.EMPTY);
        }
        List<double[]> northBoxes = block.method_9530(north, null, POS, null).getBoxes();
        List<double[]> boxes = block.method_9530(turned, null, POS, null).getBoxes();
        // Boxes pair by index, so the turned outline must list its boxes in the north order, with
        // each coordinate within 1e-9.
        assertEquals(northBoxes.size(), boxes.size());
        for (int i = 0; i < boxes.size(); i++) {
            assertArrayEquals(turned(northBoxes.get(i), facing), boxes.get(i), 1e-9, path + " pose " + pose + " " + facing);
        }
    }

    @Test
    void chickenWestPoseOneAndSheepPoseThreeOutlinesAreTheTurnedNorthOnes() {
        assertOutlineTurnsFromNorth("static_chicken", 1, class_2350.field_11039);
        for (class_2350 facing : List.of(class_2350.field_11035, class_2350.field_11039, class_2350.field_11034)) {
            assertOutlineTurnsFromNorth("static_sheep_white", 3, facing);
        }
    }
}
