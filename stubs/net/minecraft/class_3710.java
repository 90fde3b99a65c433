// Stand-in for BlastFurnaceBlock.
package net.minecraft;
public class class_3710 extends class_2237 {}
