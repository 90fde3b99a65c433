// Stand-in for InputUtil.
package net.minecraft;

public class class_3675 {
    public static final class_306 MOUSE_LEFT = new class_306(), MOUSE_RIGHT = new class_306();

    public static class class_306 {}
}
