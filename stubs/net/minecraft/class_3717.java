// Stand-in for SmithingTableBlock.
package net.minecraft;
public class class_3717 extends class_2304 {}
