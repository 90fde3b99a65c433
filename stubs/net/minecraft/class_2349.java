// Stand-in for FenceGateBlock.
package net.minecraft;
public class class_2349 extends class_2248 {}
