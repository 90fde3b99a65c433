// Stand-in for StonecutterBlock.
package net.minecraft;
public class class_3718 extends class_2248 {}
