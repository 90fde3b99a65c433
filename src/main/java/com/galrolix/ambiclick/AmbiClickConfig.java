/*
 * Holds the switches that the mixin reads through AmbiClickMod.CONFIG: each boolean turns on
 * swapping for one category of held item or the empty hand, and interactOverride lets an
 * interactable target cancel the swap.
 */
package com.galrolix.ambiclick;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Configuration class for AmbiClick.
 */
@Config(name = "ambiclick")
public class AmbiClickConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    public boolean invertSwords = true;

    @ConfigEntry.Gui.Tooltip
    public boolean invertTools = false;

    @ConfigEntry.Gui.Tooltip
    public boolean invertBlocks = false;

    @ConfigEntry.Gui.Tooltip
    public boolean invertUsables = false;

    @ConfigEntry.Gui.Tooltip
    public boolean invertEmptyHand = false;

    @ConfigEntry.Gui.Tooltip
    public boolean interactOverride = true;
}
