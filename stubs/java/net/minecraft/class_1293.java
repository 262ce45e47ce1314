// Stand-in for Minecraft's status effect instance.
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int method_5578) {
	public Entry method_5579() { return () -> effect; }
	public String method_5586() { return effect.key(); }
	public boolean method_48557(int ticks) { return duration <= ticks; }

	public interface Entry { class_1291 comp_349(); }
}
