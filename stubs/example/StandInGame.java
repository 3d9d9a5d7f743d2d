/*
 * Entrypoints are found by reading fabric.mod.json from the classpath and are built by reflection
 * through each named class's no-argument constructor, with all main ones run before any client
 * one; both test classes start the mod through startMod this way. Commands act on one block at a
 * fixed position in a single non-client world. A place command needs an id and a numeric yaw and
 * remembers that yaw, so later use commands click as a player with the same yaw. Blank lines are
 * skipped and unknown words give one error line. A use, rotate or mirror before any place only
 * prints a hint.
 */
package example;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The example, not part of the mod: it plays Fabric Loader's and the game's part with the
 * stand-in game in stubs/. It starts the main and then the client entrypoints that
 * fabric.mod.json names, prints the creative tab and the blocks on the cutout layer, then reads
 * commands from standard input, one a line, and prints the block's state and outline boxes (in
 * 1/16) after each: place &lt;id&gt; &lt;yaw&gt;, use &lt;empty|stick|lapis_lazuli|shears|saddle&gt;,
 * rotate &lt;90|180|270&gt;, mirror &lt;left_right|front_back&gt;.
 */
public final class StandInGame {
    private static final String MOD_ID = "placeable_mobs";
    private static final class_2338 POS = new class_2338(0, 64, 0);
    private static final Map<String, class_1799> HELD = Map.of(
            "empty", class_1799.EMPTY,
            "stick", new class_1799(class_1802.field_8600),
            "lapis_lazuli", new class_1799(class_1802.field_8759),
            "shears", new class_1799(class_1802.field_8868),
            "saddle", new class_1799(class_1802.field_8175));
    private static final Map<String, class_2470> ROTATIONS = Map.of(
            "90", class_2470.field_11463, "180", class_2470.field_11464, "270", class_2470.field_11465);
    private static final Map<String, class_2415> MIRRORS = Map.of(
            "left_right", class_2415.field_11300, "front_back", class_2415.field_11301);

    private final class_1937 world = new class_1937(false);
    private float yaw;

    /** Creates and runs the main, then the client entrypoints that fabric.mod.json names, as Fabric Loader does. */
    public static void startMod() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints = readJson("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static JsonObject readJson(String resource) throws IOException {
        try (InputStream in = StandInGame.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new FileNotFoundException(resource);
            }
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        startMod();
        JsonObject lang = readJson("assets/" + MOD_ID + "/lang/en_us.json");
        for (class_2960 id : class_7923.field_44687.getIds()) {
            class_1761 group = class_7923.field_44687.get(id);
            String key = group.getDisplayName().getKey();
            System.out.println("tab " + id + ": " + (lang.has(key) ? lang.get(key).getAsString() : key));
            System.out.println("  icon: " + idOf(class_7923.field_41178, group.getIcon().method_7909()));
            System.out.println("  entries: " + group.getDisplayStacks().stream()
                    .map(stack -> idOf(class_7923.field_41178, stack.method_7909())).collect(Collectors.joining(" ")));
        }
        System.out.println("cutout layer: " + class_7923.field_41175.getIds().stream()
                .filter(id -> BlockRenderLayerMap.INSTANCE.getLayer(class_7923.field_41175.get(id)) == class_1921.method_23581())
                .map(class_2960::toString).collect(Collectors.joining(" ")));

        StandInGame game = new StandInGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            String problem = game.run(words);
            System.out.println(problem != null ? problem : game.describeBlock());
        }
    }

    /** Runs one command as the game would; returns the line to print where it can't. */
    private String run(String[] words) {
        String verb = words[0];
        String arg = words.length > 1 ? words[1] : "";
        if (verb.equals("place") && words.length == 3 && words[2].matches("-?\\d+(\\.\\d+)?")) {
            class_2248 block = class_7923.field_41175.get(new class_2960(MOD_ID, arg));
            if (block == null) {
                return "unknown block id: " + arg;
            }
            yaw = Float.parseFloat(words[2]);
            class_1657 player = new class_1657(yaw, new class_1799(block));
            world.method_8652(POS, block.method_9605(new class_1750(player)), 3);
            return null;
        }
        boolean known = words.length == 2 && (verb.equals("use") && HELD.containsKey(arg)
                || verb.equals("rotate") && ROTATIONS.containsKey(arg) || verb.equals("mirror") && MIRRORS.containsKey(arg));
        if (!known) {
            return "unknown command: " + String.join(" ", words);
        }
        class_2680 state = world.getBlockState(POS);
        if (state == null) {
            return "no block placed yet: place one first";
        }
        class_2248 block = state.method_26204();
        switch (verb) {
            case "use" -> System.out.println("result: "
                    + block.method_9534(state, world, POS, new class_1657(yaw, HELD.get(arg)), class_1268.field_5808, null));
            case "rotate" -> world.method_8652(POS, state.method_26186(ROTATIONS.get(arg)), 3);
            default -> world.method_8652(POS, block.method_9569(state, MIRRORS.get(arg)), 3);
        }
        return null;
    }

    /** The block's id, every property and its outline boxes in 1/16. */
    private String describeBlock() {
        class_2680 state = world.getBlockState(POS);
        StringBuilder text = new StringBuilder(idOf(class_7923.field_41175, state.method_26204()));
        state.getEntries().forEach((property, value) -> text.append(' ').append(property).append('=').append(value));
        text.append("\n  outline:");
        for (double[] box : state.method_26204().method_9530(state, world, POS, null).getBoxes()) {
            text.append(" (").append(number(box[0])).append(", ").append(number(box[1])).append(", ").append(number(box[2]))
                    .append(") to (").append(number(box[3])).append(", ").append(number(box[4])).append(", ").append(number(box[5])).append(')');
        }
        return text.toString();
    }

    private static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static <T> String idOf(class_2378<T> registry, Object entry) {
        return registry.getIds().stream().filter(id -> registry.get(id) == entry)
                .map(class_2960::toString).findFirst().orElse("(none)");
    }
}
