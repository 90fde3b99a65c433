// Stand-in for EnchantingTableBlock.
package net.minecraft;
public class class_2331 extends class_2237 {}
