// Stand-in for Minecraft's client player.
package net.minecraft;

import java.util.*;

public class class_746 {
	public final class_1799[] slots = new class_1799[41];
	public int selected;
	public class_2338 position = new class_2338(0, 64, 0);
	public Optional<GlobalPos> lastDeath = Optional.empty();

	public class_746() { Arrays.fill(slots, class_1799.EMPTY); }

	public Inventory method_31548() { return new Inventory(); }
	public Optional<GlobalPos> method_43122() { return lastDeath; }
	public class_2338 method_24515() { return position; }

	public class Inventory {
		public class_1799 method_5438(int slot) { return slots[slot]; }
		/**
		 * Indexes slots directly, while Minecraft returns empty when selected is outside the
		 * hotbar.
		 */
		public class_1799 method_7391() { return slots[selected]; }
	}

	public record GlobalPos(Dimension comp_2207, class_2338 comp_2208) {}

	public record Dimension(class_2960 method_29177) {}
}
