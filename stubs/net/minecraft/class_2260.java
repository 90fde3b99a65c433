// Stand-in for BrewingStandBlock.
package net.minecraft;
public class class_2260 extends class_2237 {}
