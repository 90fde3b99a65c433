/*
 * Client entry point that registers AmbiClickConfig with AutoConfig using a Gson serializer and
 * keeps the static CONFIG pointing at the holder's object for the mixin to read on every key
 * query. The order matters: register must run before getConfigHolder, and CONFIG is taken from the
 * holder before the save listener is attached and load() runs.
 */
package com.galrolix.ambiclick;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1269;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmbiClickMod implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("ambiclick");
    /**
     * Must be assigned before the mixin's key queries run, because the mixin reads its fields
     * directly with no null check; the save listener and reloadConfig reassign it.
     */
    public static AmbiClickConfig CONFIG;
    private static ConfigHolder<AmbiClickConfig> configHolder;

    @Override
    public void onInitializeClient() {
        LOGGER.info("AmbiClick initializing...");

        // Register the config (don't access it yet)
        AutoConfig.register(AmbiClickConfig.class, GsonConfigSerializer::new);
        
        // Get the config holder
        configHolder = AutoConfig.getConfigHolder(AmbiClickConfig.class);
        
        // Get the config object
        CONFIG = configHolder.getConfig();

        // Swaps in the newly saved object so later key queries see the edited values without a
        // restart; the listener hands class_1269.field_5811 back to AutoConfig.
        configHolder.registerSaveListener((holder, value) -> {
            CONFIG = value;
            LOGGER.info("AmbiClick config reloaded!");
            LOGGER.info("  - invertSwords: {}", value.invertSwords);
            LOGGER.info("  - invertTools: {}", value.invertTools);
            LOGGER.info("  - invertBlocks: {}", value.invertBlocks);
            LOGGER.info("  - invertUsables: {}", value.invertUsables);
            LOGGER.info("  - interactOverride: {}", value.interactOverride);
            return class_1269.field_5811;
        });

        configHolder.load();

        LOGGER.info("AmbiClick initialized successfully!");
    }

    /**
     * Copies the holder's current object into CONFIG; does nothing if onInitializeClient has not
     * yet set configHolder.
     */
    public static void reloadConfig() {
        if (configHolder != null) {
            CONFIG = configHolder.getConfig();
        }
    }
}
