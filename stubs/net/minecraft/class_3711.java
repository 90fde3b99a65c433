// Stand-in for CartographyTableBlock.
package net.minecraft;
public class class_3711 extends class_2248 {}
