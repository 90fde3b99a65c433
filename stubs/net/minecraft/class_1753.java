// Stand-in for BowItem.
package net.minecraft;
public class class_1753 extends class_1792 {}
