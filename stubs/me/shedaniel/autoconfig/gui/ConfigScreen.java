// Stand-in for the screen Cloth Config builds from a config class: a toggle for each public boolean field.
package me.shedaniel.autoconfig.gui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final ConfigHolder<?> holder;
    private final class_437 parent;
    private final String prefix;
    private final JsonObject lang;

    public ConfigScreen(ConfigHolder<?> holder, String name, class_437 parent) {
        this.holder = holder;
        this.parent = parent;
        this.prefix = "text.autoconfig." + name + ".";
        lang = JsonParser.parseReader(new InputStreamReader(holder.getConfig().getClass().getClassLoader()
                .getResourceAsStream("assets/" + name + "/lang/en_us.json"))).getAsJsonObject();
    }

    /** The game shows the key itself where the lang file lacks it. */
    private String text(String key) {
        return lang.has(prefix + key) ? lang.get(prefix + key).getAsString() : prefix + key;
    }

    @Override
    public List<String> lines() {
        List<String> lines = new ArrayList<>(List.of(text("title")));
        try {
            for (Field field : holder.getConfig().getClass().getFields()) {
                // Non-boolean fields are left off this stub's screen, while Cloth Config's screen
                // also builds entries for other field types.
                if (field.getType() != boolean.class) continue;
                String option = "option." + field.getName();
                String tooltip = field.isAnnotationPresent(ConfigEntry.Gui.Tooltip.class) ? " | " + text(option + ".@Tooltip") : "";
                lines.add(field.getName() + " = " + field.get(holder.getConfig()) + " | " + text(option) + tooltip);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return lines;
    }

    @Override
    public boolean set(String option, boolean value) {
        try {
            // The value goes into the live config at once, whereas Cloth Config's screen keeps
            // edits in its entries until they are saved.
            holder.getConfig().getClass().getField(option).setBoolean(holder.getConfig(), value);
            return true;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public class_437 save() {
        holder.save();
        return parent;
    }
}
