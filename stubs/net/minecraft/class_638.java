// Stand-in for ClientWorld: the block last placed is the block everywhere.
package net.minecraft;

public class class_638 {
    public class_2680 block;

    public class_2680 method_8320(class_2338 pos) { return block; }
}
