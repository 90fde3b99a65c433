// Stand-in for Minecraft's BlockWithEntity: the blocks that hold a block entity.
package net.minecraft;
public abstract class class_2237 extends class_2248 {}
