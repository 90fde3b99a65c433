// Stand-in for CrossbowItem.
package net.minecraft;
public class class_1764 extends class_1792 {}
