/*
 * Runs the mod end to end by starting a fresh JVM through the loader's launcher, in a temporary
 * game directory. Each run feeds the client a script of commands on standard input and checks its
 * printed output or the config file it leaves behind. The tests cover the default swap set, each
 * item flag, the crosshair override, and the config screen's text and saving. The last test runs
 * in this JVM and checks how reloadConfig follows the config holder.
 */
package com.galrolix.ambiclick;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ClientTest {
    /**
     * CLICK is two commands, a press and a release of the attack key. ATTACK and USE are the
     * output expected for one action taken as attack or as use; each ends in a newline so
     * expectations can be concatenated and repeated.
     */
    static final String CLICK = "press attack\nrelease attack", ATTACK = "attack\nattack held\n", USE = "use\nuse held\n";

    @TempDir
    Path game;

    String run(String config, String... commands) throws Exception {
        if (config != null) {
            Files.writeString(Files.createDirectories(game.resolve("config")).resolve("ambiclick.json"), config);
        }
        // The child runs with this JVM's java binary and classpath, in the temporary directory, so
        // the relative config/ambiclick.json path it reads and writes lands inside game.
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher").directory(game.toFile()).start();
        client.getOutputStream().write(String.join("\n", commands).getBytes());
        // Closing standard input ends the command script. readAllBytes then waits until the child
        // closes its output.
        client.getOutputStream().close();
        return new String(client.getInputStream().readAllBytes());
    }

    JsonElement saved() throws Exception {
        return JsonParser.parseString(Files.readString(game.resolve("config/ambiclick.json")));
    }

    @Test
    void theFirstStartWritesTheDefaults() throws Exception {
        run(null);
        assertEquals(new Gson().toJsonTree(new AmbiClickConfig()), saved());
    }

    @Test
    void theHeldItemSwapsClicksAndHeldKeys() throws Exception {
        // Defaults swap only weapons. The sword's click prints USE and its use press prints
        // ATTACK, and the axe and mace also print USE. Stone, pickaxe, bread, bow and an empty
        // hand (a bare hold) then print ATTACK five times.
        assertEquals(USE + ATTACK + USE + USE + ATTACK.repeat(5), run(null, "hold diamond_sword", CLICK, "press use",
                "release use", "hold diamond_axe", CLICK, "hold mace", CLICK, "hold stone", CLICK, "hold iron_pickaxe", CLICK,
                "hold bread", CLICK, "hold bow", CLICK, "hold", CLICK));
    }

    @ParameterizedTest
    @CsvSource({"invertTools, iron_pickaxe", "invertBlocks, stone", "invertUsables, bread", "invertUsables, bow",
            "invertEmptyHand, air"})
    void eachItemFlagSwapsItsItems(String flag, String item) throws Exception {
        assertEquals(USE + ATTACK, run("{invertSwords: false, " + flag + ": true}", "hold " + item, CLICK, "hold diamond_sword", CLICK));
    }

    @Test
    void anInteractableUnderTheCrosshairCancelsTheSwap() throws Exception {
        assertEquals(ATTACK.repeat(5) + USE.repeat(2), run(null, "hold diamond_sword", "look chest", CLICK, "look oak_door", CLICK,
                "look fletching_table", CLICK, "look entity villager", CLICK, "look entity oak_boat", CLICK, "look stone", CLICK,
                "look", CLICK));
        assertEquals(USE, run("{interactOverride: false}", "hold diamond_sword", "look chest", CLICK));
    }

    @Test
    void theConfigScreenShowsTheLangFileAndItsSaveActsAtOnce() throws Exception {
        // With a limit of 8, out[0] is the title, out[1] to out[6] are the six option lines, and
        // out[7] keeps everything after the seventh newline.
        String[] out = run(null, "config", "set invertNothing true", "set invertSwords false", "save", "hold diamond_sword",
                CLICK).split("\n", 8);
        assertEquals("AmbiClick", out[0]);
        assertEquals("invertSwords = true | Swap for weapons | Swords, axes and maces", out[1]);
        // The unknown option is reported. The click right after save already acts as attack, so
        // the saved change takes effect at once.
        assertEquals("no option invertNothing\n" + ATTACK, out[7]);
        assertEquals(JsonParser.parseString("{invertSwords: false, invertTools: false, invertBlocks: false, invertUsables: false,"
                + " invertEmptyHand: false, interactOverride: true}"), saved());
    }

    /** In this JVM, with target/ as the game directory. */
    @Test
    void reloadConfigDoesNothingBeforeStartThenFollowsTheHolder() throws Exception {
        // Before onInitializeClient, reloadConfig must leave CONFIG null.
        AmbiClickMod.reloadConfig();
        assertNull(AmbiClickMod.CONFIG);
        Files.deleteIfExists(Path.of("config/ambiclick.json"));
        new AmbiClickMod().onInitializeClient();
        Files.writeString(Path.of("config/ambiclick.json"), "{invertBlocks: true}");
        // Reloading the holder and then calling reloadConfig must bring the file's invertBlocks
        // into CONFIG.
        AutoConfig.getConfigHolder(AmbiClickConfig.class).load();
        AmbiClickMod.reloadConfig();
        assertTrue(AmbiClickMod.CONFIG.invertBlocks);
    }
}
