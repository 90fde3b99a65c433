// Stand-in for the screen Cloth Config builds from a config class: a toggle for each public boolean field.
package me.shedaniel.autoconfig.gui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final ConfigHolder<?> holder;
    private final class_437 parent;
    private final String prefix;
    private final JsonObject lang;
    /** Each toggle with the value it shows, written into the config on save. */
    private final Map<Field, Boolean> toggles = new LinkedHashMap<>();

    public ConfigScreen(ConfigHolder<?> holder, String name, class_437 parent) {
        this.holder = holder;
        this.parent = parent;
        this.prefix = "text.autoconfig." + name + ".";
        Class<?> type = holder.getConfig().getClass();
        try (InputStream in = type.getClassLoader().getResourceAsStream("assets/" + name + "/lang/en_us.json")) {
            lang = in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
            for (Field field : type.getFields()) {
                if (field.getType() == boolean.class) {
                    toggles.put(field, field.getBoolean(holder.getConfig()));
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The game shows the key itself where the lang file lacks it. */
    private String text(String key) {
        return lang.has(prefix + key) ? lang.get(prefix + key).getAsString() : prefix + key;
    }

    @Override
    public List<String> lines() {
        List<String> lines = new ArrayList<>(List.of(text("title")));
        toggles.forEach((field, value) -> {
            String option = "option." + field.getName();
            boolean tooltip = field.isAnnotationPresent(ConfigEntry.Gui.Tooltip.class);
            lines.add(field.getName() + " = " + value + " | " + text(option) + (tooltip ? " | " + text(option + ".@Tooltip") : ""));
        });
        return lines;
    }

    @Override
    public boolean set(String option, boolean value) {
        for (Field field : toggles.keySet()) {
            if (field.getName().equals(option)) {
                toggles.put(field, value);
                return true;
            }
        }
        return false;
    }

    /** Writes the toggles into the config, saves it through the holder and goes back to the parent. */
    @Override
    public class_437 save() {
        try {
            for (Map.Entry<Field, Boolean> toggle : toggles.entrySet()) {
                toggle.getKey().setBoolean(holder.getConfig(), toggle.getValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        holder.save();
        return parent;
    }
}
