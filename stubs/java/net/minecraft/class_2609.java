// Stand-in for Minecraft's furnace.
package net.minecraft;

import java.util.Map;

public class class_2609 {
	/**
	 * Only two fuels, unlike the game's full table.
	 */
	public static Map<class_1792, Integer> method_11196() { return Map.of(class_1802.COAL, 1600, class_1802.OAK_LOG, 300); }
}
