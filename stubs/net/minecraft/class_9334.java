// Stand-in for DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331 field_50075 = new class_9331() {};
}
