// Stand-in for LoomBlock.
package net.minecraft;
public class class_2406 extends class_2248 {}
