// Stand-in for CommandBlock.
package net.minecraft;
public class class_2288 extends class_2237 {}
