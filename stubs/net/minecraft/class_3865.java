// Stand-in for FurnaceBlock.
package net.minecraft;
public class class_3865 extends class_2237 {}
