// Stand-in for ShieldItem.
package net.minecraft;
public class class_1819 extends class_1792 {}
