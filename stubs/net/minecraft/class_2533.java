// Stand-in for TrapdoorBlock.
package net.minecraft;
public class class_2533 extends class_2248 {}
