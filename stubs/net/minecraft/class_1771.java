// Stand-in for EggItem.
package net.minecraft;
public class class_1771 extends class_1792 {}
