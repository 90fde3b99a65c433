// Stand-in for CraftingTableBlock.
package net.minecraft;
public class class_2304 extends class_2248 {}
