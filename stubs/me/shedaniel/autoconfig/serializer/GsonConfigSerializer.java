// Stand-in for Cloth Config's GsonConfigSerializer: config/<name>.json in the working directory.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Class<T> configClass;
    private final Path file;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.file = Path.of("config", definition.name() + ".json");
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(config));
        } catch (IOException e) {
            // Cloth Config's serializer reports read and write failures as its checked
            // SerializationException, not as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        try {
            boolean found = Files.exists(file);
            T config = gson.fromJson(found ? Files.readString(file) : "{}", configClass);
            if (!found) serialize(config);
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
