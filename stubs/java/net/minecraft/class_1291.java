// Stand-in for Minecraft's status effect.
package net.minecraft;

public record class_1291(String key, Category method_18792) {
	/**
	 * Has no neutral category, unlike Minecraft, which also has NEUTRAL.
	 */
	public enum Category {
		BENEFICIAL, HARMFUL;

		public class_124 method_18793() { return this == BENEFICIAL ? class_124.field_1078 : class_124.RED; }
	}
}
