// Stand-in for PotionItem.
package net.minecraft;
public class class_1812 extends class_1792 {}
