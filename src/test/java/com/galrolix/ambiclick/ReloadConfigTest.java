package com.galrolix.ambiclick;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import org.junit.jupiter.api.Test;

/** In this JVM, with the game directory target/ (no mixin is involved). */
class ReloadConfigTest {
    @Test
    void reloadConfigDoesNothingBeforeStartAndThenFollowsTheHolder() throws Exception {
        AmbiClickMod.reloadConfig();
        assertNull(AmbiClickMod.CONFIG);
        Files.deleteIfExists(Path.of("config/ambiclick.json"));
        new AmbiClickMod().onInitializeClient();
        Files.writeString(Path.of("config/ambiclick.json"), "{\"invertBlocks\": true}");
        AutoConfig.getConfigHolder(AmbiClickConfig.class).load();
        AmbiClickMod.reloadConfig();
        assertTrue(AmbiClickMod.CONFIG.invertBlocks);
    }
}
