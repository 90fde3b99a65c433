// Stand-in for Cloth Config's ConfigSerializer: writes and reads a config.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public interface ConfigSerializer<T extends ConfigData> {
    void serialize(T config) throws IOException;

    /** Where there is no config yet, writes the defaults and returns them. */
    T deserialize() throws IOException;

    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
