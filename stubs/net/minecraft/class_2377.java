// Stand-in for Minecraft's HopperBlock.
package net.minecraft;
public class class_2377 extends class_2237 {}
