// Stand-in for BlockPos: a place in the world, told apart by identity.
package net.minecraft;

public class class_2338 {}
