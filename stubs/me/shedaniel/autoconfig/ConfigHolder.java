// Stand-in for Cloth Config's ConfigHolder: a registered config, its file and its save listeners.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.event.ConfigSerializeEvent;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();

    /** Reads the file again; false, keeping the config, when it cannot be read. */
    boolean load();

    /** Runs the save listeners, then writes the file. */
    void save();

    void registerSaveListener(ConfigSerializeEvent.Save<T> listener);
}
