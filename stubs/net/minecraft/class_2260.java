// Stand-in for Minecraft's BrewingStandBlock.
package net.minecraft;
public class class_2260 extends class_2237 {}
