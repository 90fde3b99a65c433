// Stand-in for Minecraft's Registries: blocks, items and entity types by vanilla id.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new Table<class_2248>(class_2248::new)
            .with("chest", class_2281::new).with("barrel", class_3708::new).with("shulker_box", class_2480::new)
            .with("ender_chest", class_2336::new).with("furnace", class_3865::new)
            .with("blast_furnace", class_3710::new).with("smoker", class_3716::new)
            .with("enchanting_table", class_2331::new).with("brewing_stand", class_2260::new)
            .with("hopper", class_2377::new).with("dispenser", class_2315::new).with("dropper", class_2325::new)
            .with("beacon", class_2238::new).with("lectern", class_3715::new).with("jukebox", class_2387::new)
            .with("bell", class_3709::new).with("command_block", class_2288::new)
            .with("structure_block", class_2515::new).with("crafting_table", class_2304::new)
            .with("smithing_table", class_3717::new).with("cartography_table", class_3711::new)
            .with("loom", class_2406::new).with("anvil", class_2199::new).with("grindstone", class_3713::new)
            .with("stonecutter", class_3718::new).with("note_block", class_2428::new)
            .with("oak_door", class_2323::new).with("oak_trapdoor", class_2533::new)
            .with("oak_fence_gate", class_2349::new).with("oak_button", class_2269::new)
            .with("lever", class_2401::new);

    public static final class_7922<class_1299<?>> field_41177 = new Table<class_1299<?>>(class_1299::new);

    public static final class_7922<class_1792> field_41178 = new Table<class_1792>(class_1792::new)
            .with("mace", class_9362::new).with("stone", class_1747::new).with("bow", class_1753::new)
            .with("crossbow", class_1764::new).with("trident", class_1835::new).with("shield", class_1819::new)
            .with("ender_pearl", class_1776::new).with("snowball", class_1823::new).with("egg", class_1771::new)
            .with("bucket", class_1755::new).with("potion", class_1812::new)
            .with("bread", () -> new class_1792(class_9334.field_50075));

    /** Makes each value on the first ask: a listed id by its class, any other plainly. */
    private static final class Table<T> implements class_7922<T> {
        private final Map<String, Supplier<? extends T>> classes = new HashMap<>();
        private final Map<String, T> byId = new HashMap<>();
        private final Map<T, String> ids = new IdentityHashMap<>();
        private final Supplier<? extends T> plain;

        Table(Supplier<? extends T> plain) {
            this.plain = plain;
        }

        Table<T> with(String id, Supplier<? extends T> type) {
            classes.put(id, type);
            return this;
        }

        @Override
        public T method_10223(class_2960 id) {
            String path = id.method_12832();
            if (!byId.containsKey(path)) {
                // Making an entity type can register the named types first: the first one stays.
                T value = classes.getOrDefault(path, plain).get();
                byId.putIfAbsent(path, value);
                ids.put(value, path);
            }
            return byId.get(path);
        }

        @Override
        public class_2960 method_10221(T value) {
            return new class_2960(ids.get(value));
        }
    }
}
