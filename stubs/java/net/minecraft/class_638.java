// Stand-in for Minecraft's client world.
package net.minecraft;

public class class_638 {
	public long timeOfDay;

	public long method_8532() { return timeOfDay; }
	/**
	 * Fixed at 20, unlike the game's adjustable tick rate.
	 */
	public TickManager method_54719() { return () -> 20; }

	public interface TickManager { float method_54748(); }
}
