// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.event.ConfigSerializeEvent;
import me.shedaniel.autoconfig.gui.ConfigScreen;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigHolder<T> holder = new Holder<>(factory.create(configClass.getAnnotation(Config.class), configClass));
        holder.load();
        // Registering the same class again silently replaces its holder here, whereas Cloth
        // Config's AutoConfig throws.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here, where Cloth Config's AutoConfig throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }

    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        return () -> new ConfigScreen(getConfigHolder(configClass), configClass.getAnnotation(Config.class).name(), parent);
    }

    private static final class Holder<T extends ConfigData> implements ConfigHolder<T> {
        private final ConfigSerializer<T> serializer;
        private final List<ConfigSerializeEvent.Save<T>> saveListeners = new ArrayList<>();
        private T config;

        Holder(ConfigSerializer<T> serializer) { this.serializer = serializer; }

        @Override public T getConfig() { return config; }

        @Override public void registerSaveListener(ConfigSerializeEvent.Save<T> listener) { saveListeners.add(listener); }

        @Override
        public boolean load() {
            config = serializer.deserialize();
            return true;
        }

        @Override
        public void save() {
            saveListeners.forEach(listener -> listener.onSave(this, config));
            serializer.serialize(config);
        }
    }
}
