// Stand-in for StructureBlock.
package net.minecraft;
public class class_2515 extends class_2237 {}
