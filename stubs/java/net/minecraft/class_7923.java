// Stand-in for Minecraft's registries.
package net.minecraft;

public class class_7923 {
	public static final class_7923 field_41178 = new class_7923();

	/**
	 * Reads the item's own id.
	 */
	public class_2960 method_10221(class_1792 item) { return item.id(); }
}
