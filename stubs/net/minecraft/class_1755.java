// Stand-in for BucketItem.
package net.minecraft;
public class class_1755 extends class_1792 {}
