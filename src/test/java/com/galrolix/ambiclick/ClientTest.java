package com.galrolix.ambiclick;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The client with the mod, started as a user does: the launcher in a new JVM, commands on standard input. */
class ClientTest {
    static final String CLICK = "press attack\nrelease attack";
    static final List<String> SWAPPED = List.of("use", "use held"), KEPT = List.of("attack", "attack held");

    @TempDir
    Path game;

    List<String> run(String... commands) throws Exception {
        Process client = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
                .directory(game.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        client.getOutputStream().write(String.join("\n", commands).getBytes());
        client.getOutputStream().close();
        List<String> out = new String(client.getInputStream().readAllBytes()).lines().toList();
        assertEquals(0, client.waitFor());
        return out;
    }

    JsonObject config() throws Exception {
        return JsonParser.parseString(Files.readString(game.resolve("config/ambiclick.json"))).getAsJsonObject();
    }

    void configure(String json) throws Exception {
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/ambiclick.json"), json);
    }

    static List<String> join(List<?>... parts) {
        return java.util.Arrays.stream(parts).flatMap(List::stream).map(Object::toString).toList();
    }

    @Test
    void firstStartWritesTheDefaultsAndALaterStartReadsTheFile() throws Exception {
        run();
        assertEquals(JsonParser.parseString("{invertSwords: true, invertTools: false, invertBlocks: false,"
                + " invertUsables: false, invertEmptyHand: false, interactOverride: true}"), config());
        configure("{\"invertTools\": true}");
        assertEquals(SWAPPED, run("hold iron_pickaxe", CLICK));
    }

    @Test
    void weaponsSwapClicksAndHeldStateWithTheDefaults() throws Exception {
        assertEquals(join(SWAPPED, List.of("attack", "attack held"), SWAPPED, SWAPPED, KEPT),
                run("hold diamond_sword", CLICK, "press use", "release use", "hold diamond_axe", CLICK, "hold mace", CLICK,
                        "hold stone", CLICK));
    }

    @ParameterizedTest
    @CsvSource({"invertTools, iron_pickaxe", "invertBlocks, stone", "invertUsables, bread", "invertUsables, bow",
            "invertEmptyHand, air"})
    void eachItemFlagSwapsItsItemsOnlyWhenOn(String flag, String item) throws Exception {
        configure("{invertSwords: false, " + flag + ": true}");
        assertEquals(join(SWAPPED, KEPT), run("hold " + item, CLICK, "hold diamond_sword", CLICK));
        configure("{invertSwords: false}");
        assertEquals(KEPT, run("hold " + item, CLICK));
    }

    @Test
    void anInteractableUnderTheCrosshairCancelsTheSwap() throws Exception {
        assertEquals(join(KEPT, KEPT, KEPT, KEPT, KEPT, SWAPPED, SWAPPED, SWAPPED),
                run("hold diamond_sword", "look chest", CLICK, "look oak_door", CLICK, "look fletching_table", CLICK,
                        "look entity villager", CLICK, "look entity oak_boat", CLICK, "look entity zombie", CLICK,
                        "look stone", CLICK, "look", CLICK));
        configure("{interactOverride: false}");
        assertEquals(SWAPPED, run("hold diamond_sword", "look chest", CLICK));
    }

    @Test
    void theConfigScreenShowsTheOptionsAndItsSaveActsAtOnce() throws Exception {
        JsonObject lang;
        try (var in = getClass().getResourceAsStream("/assets/ambiclick/lang/en_us.json")) {
            lang = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
        List<String> out = run("config", "set invertNothing true", "set invertSwords false", "save", "hold diamond_sword", CLICK);
        assertEquals(lang.get("text.autoconfig.ambiclick.title").getAsString(), out.get(0));
        int line = 1;
        for (var option : config().entrySet()) {
            String key = "text.autoconfig.ambiclick.option." + option.getKey();
            String shown = option.getKey().equals("invertSwords") ? "true" : option.getValue().toString();
            assertEquals(option.getKey() + " = " + shown + " | " + lang.get(key).getAsString() + " | "
                    + lang.get(key + ".@Tooltip").getAsString(), out.get(line++));
        }
        assertEquals(join(List.of("no option invertNothing"), KEPT), out.subList(7, out.size()));
        assertEquals(JsonParser.parseString("{invertSwords: false, invertTools: false, invertBlocks: false,"
                + " invertUsables: false, invertEmptyHand: false, interactOverride: true}"), config());
    }
}
