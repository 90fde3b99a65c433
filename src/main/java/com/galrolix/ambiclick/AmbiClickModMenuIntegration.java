package com.galrolix.ambiclick;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Integration with Mod Menu to show the config screen.
 * This class is only loaded on the client side.
 */
@Environment(EnvType.CLIENT)
public class AmbiClickModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Builds a fresh screen on each open from the config registered in onInitializeClient.
        return parent -> AutoConfig.getConfigScreen(AmbiClickConfig.class, parent).get();
    }
}
