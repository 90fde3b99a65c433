// Stand-in for GameOptions.
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304("key.attack", class_3675.MOUSE_LEFT);
    public final class_304 field_1904 = new class_304("key.use", class_3675.MOUSE_RIGHT);
}
