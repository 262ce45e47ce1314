// Stand-in for Minecraft's screen: which modifier keys are held.
package net.minecraft;

public class class_437 {
	public static boolean ctrlDown, shiftDown;

	public static boolean method_25441() { return ctrlDown; }
	public static boolean method_25442() { return shiftDown; }
}
