// Stand-in for Minecraft's LoomBlock.
package net.minecraft;
public class class_2406 extends class_2248 {}
