// Stand-in for Minecraft's identifier `namespace:path`.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 of(String id) {
		// Needs a colon; Minecraft defaults a missing namespace to minecraft.
		String[] parts = id.split(":", 2);
		return new class_2960(parts[0], parts[1]);
	}

	public String method_12836() { return namespace; }
	public String method_42094() { return namespace + "." + path; }
	@Override public String toString() { return namespace + ":" + path; }
}
