// Stand-in for Minecraft's beehive block.
package net.minecraft;

public class class_4481 {
	public static final String field_20420 = "honey_level";
}
