// Stand-in for Registries.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_7923 {
    /** Pairs of id and class number. */
    public static final class_7922<class_2248> field_41175 = new Table<>(class_2248::new, "chest 2281 barrel 3708 shulker_box 2480"
            + " ender_chest 2336 furnace 3865 blast_furnace 3710 smoker 3716 enchanting_table 2331 brewing_stand 2260 hopper 2377"
            + " dispenser 2315 dropper 2325 beacon 2238 lectern 3715 jukebox 2387 bell 3709 command_block 2288 structure_block 2515"
            + " crafting_table 2304 smithing_table 3717 cartography_table 3711 loom 2406 anvil 2199 grindstone 3713 stonecutter 3718"
            + " note_block 2428 oak_door 2323 oak_trapdoor 2533 oak_fence_gate 2349 oak_button 2269 lever 2401");
    public static final class_7922<class_1792> field_41178 = new Table<>(class_1792::new, "mace 9362 stone 1747 bow 1753"
            + " crossbow 1764 trident 1835 shield 1819 ender_pearl 1776 snowball 1823 egg 1771 bucket 1755 potion 1812")
            .with("bread", new class_1792(class_9334.field_50075));
    public static final class_7922<class_1299<?>> field_41177 = new Table<class_1299<?>>(class_1299::new, "");

    /** Makes each value on the first ask, a plain one for an id not listed. */
    private static final class Table<T> implements class_7922<T> {
        private final Map<String, String> classes = new HashMap<>();
        private final Map<String, T> byId = new HashMap<>();
        private final Map<T, String> ids = new IdentityHashMap<>();
        private final Supplier<T> plain;

        Table(Supplier<T> plain, String classes) {
            this.plain = plain;
            for (Scanner pairs = new Scanner(classes); pairs.hasNext(); ) {
                this.classes.put(pairs.next(), "net.minecraft.class_" + pairs.next());
            }
        }

        Table<T> with(String id, T value) {
            byId.put(id, value);
            ids.put(value, id);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T method_10223(class_2960 id) {
            String path = id.method_12832();
            try {
                // Making an entity type can register the named types first: the first one stays.
                if (!byId.containsKey(path)) {
                    // An unlisted id gets a fresh plain value that is then kept, whereas the
                    // game's defaulted registries return their default entry for an unknown id.
                    T value = classes.containsKey(path) ? (T) Class.forName(classes.get(path)).getConstructor().newInstance() : plain.get();
                    if (byId.putIfAbsent(path, value) == null) ids.put(value, path);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return byId.get(path);
        }

        @Override
        public class_2960 method_10221(T value) {
            // A value never handed out gives an Identifier with a null path here, while the game's
            // defaulted registry returns its default id.
            return new class_2960(ids.get(value));
        }
    }
}
