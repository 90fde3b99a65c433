// Stand-in for Cloth Config's ConfigHolder.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.event.ConfigSerializeEvent;

/**
 * Cloth Config's ConfigHolder declares more than this stub, such as setConfig and resetToDefault.
 */
public interface ConfigHolder<T extends ConfigData> {
    T getConfig();

    boolean load();

    void save();

    void registerSaveListener(ConfigSerializeEvent.Save<T> listener);
}
