// Stand-in for Minecraft's GameOptions: the attack and use keys on the left and right mouse buttons.
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304("key.attack", class_3675.MOUSE_LEFT);
    public final class_304 field_1904 = new class_304("key.use", class_3675.MOUSE_RIGHT);
}
