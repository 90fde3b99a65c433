// Stand-in for LecternBlock.
package net.minecraft;
public class class_3715 extends class_2237 {}
