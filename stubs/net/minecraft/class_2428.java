// Stand-in for NoteBlock.
package net.minecraft;
public class class_2428 extends class_2248 {}
