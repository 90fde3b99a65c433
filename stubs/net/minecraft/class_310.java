// Stand-in for MinecraftClient.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    /**
     * The player and world exist from construction here, while the game's client has neither until
     * a world is joined.
     */
    public final class_746 field_1724 = new class_746();
    public final class_638 field_1687 = new class_638();
    public class_239 field_1765;
    public final class_315 field_1690 = new class_315();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
}
