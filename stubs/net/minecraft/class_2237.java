// Stand-in for BlockWithEntity.
package net.minecraft;
public abstract class class_2237 extends class_2248 {}
