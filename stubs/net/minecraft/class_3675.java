// Stand-in for Minecraft's InputUtil: the two mouse buttons the client presses.
package net.minecraft;

public class class_3675 {
    public static final class_306 MOUSE_LEFT = new class_306(), MOUSE_RIGHT = new class_306();

    /** InputUtil.Key: a key or button, told apart by identity. */
    public static class class_306 {}
}
