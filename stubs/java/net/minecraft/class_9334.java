// Stand-in for Minecraft's data component types.
package net.minecraft;

import java.util.List;

public class class_9334 {
	public static final Type<class_9298> field_49652 = new Type<>("minecraft:suspicious_stew_effects");
	public static final Type<List<class_4482.class_9309>> field_49624 = new Type<>("minecraft:bees");
	public static final Type<class_9275> field_49623 = new Type<>("minecraft:block_state");
	public static final Type<Integer> MAX_DAMAGE = new Type<>("minecraft:max_damage");
	public static final Type<Integer> DAMAGE = new Type<>("minecraft:damage");

	/**
	 * Carries only an id, while Minecraft's types also carry codecs.
	 */
	public record Type<T>(String id) {
		@Override public String toString() { return id; }
	}
}
