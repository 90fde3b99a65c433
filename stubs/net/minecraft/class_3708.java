// Stand-in for BarrelBlock.
package net.minecraft;
public class class_3708 extends class_2237 {}
