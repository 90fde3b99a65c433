// Stand-in for Minecraft's SmokerBlock.
package net.minecraft;
public class class_3716 extends class_2237 {}
