// Stand-in for JukeboxBlock.
package net.minecraft;
public class class_2387 extends class_2237 {}
