// Stand-in for Minecraft's items.
package net.minecraft;

import java.util.List;

/**
 * Only a handful of items, each with just some of the tags and default components that Minecraft
 * gives it.
 */
public class class_1802 {
	public static final class_1792 AIR = new class_1792("minecraft:air", "Air", null, List.of());
	public static final class_1792 COAL = new class_1792("minecraft:coal", "Coal", null, List.of("minecraft:coals"));
	public static final class_1792 IRON_PICKAXE = new class_1792("minecraft:iron_pickaxe", "Iron Pickaxe", null, List.of("minecraft:pickaxes"),
			new class_9336<>(class_9334.MAX_DAMAGE, 250), component("max_stack_size", 1), component("repair_cost", 0), component("enchantable", 14), component("rarity", "common"));
	/**
	 * Oak log gets only two item and two block tags, while Minecraft's has more.
	 */
	public static final class_1792 OAK_LOG = new class_1792("minecraft:oak_log", "Oak Log",
			new class_2248("minecraft:logs", "minecraft:mineable/axe"), List.of("minecraft:logs", "minecraft:oak_logs"));
	public static final class_1792 field_8766 = new class_1792("minecraft:suspicious_stew", "Suspicious Stew", null, List.of(),
			new class_9336<>(class_9334.field_49652, class_9298.field_49362));
	public static final class_1792 field_20415 = new class_1792("minecraft:bee_nest", "Bee Nest", new class_2248("minecraft:beehives"), List.of(),
			new class_9336<>(class_9334.field_49624, List.of()));
	public static final class_1792 field_20416 = new class_1792("minecraft:beehive", "Beehive", new class_2248("minecraft:beehives"), List.of(),
			new class_9336<>(class_9334.field_49624, List.of()));
	public static final class_1792 field_8557 = new class_1792("minecraft:clock", "Clock", null, List.of());
	public static final class_1792 field_38747 = new class_1792("minecraft:recovery_compass", "Recovery Compass", null, List.of());
	public static final class_1792 PAPER = new class_1792("minecraft:paper", "Paper", null, List.of());

	public static class_9336<Object> component(String path, Object value) { return new class_9336<>(new class_9334.Type<>("minecraft:" + path), value); }
}
