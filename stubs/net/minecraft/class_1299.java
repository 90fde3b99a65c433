// Stand-in for EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * Only these entity types exist as fields, each fetched from the stub registry by id, while
     * the game registers its types itself.
     */
    public static final class_1299<?> field_6077 = of("villager"), field_17713 = of("wandering_trader"),
            field_6096 = of("minecart"), field_6126 = of("chest_minecart"), field_6080 = of("furnace_minecart"),
            field_6058 = of("hopper_minecart"), field_6053 = of("tnt_minecart"), field_6139 = of("horse"),
            field_6067 = of("donkey"), field_6057 = of("mule"), field_63289 = of("nautilus"), field_40116 = of("camel"),
            field_6074 = of("llama"), field_59668 = of("happy_ghast"), field_6043 = of("item_frame"),
            field_28401 = of("glow_item_frame"), field_6131 = of("armor_stand");

    private static class_1299<?> of(String id) {
        return class_7923.field_41177.method_10223(new class_2960(id));
    }
}
