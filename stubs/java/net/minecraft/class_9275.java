// Stand-in for Minecraft's block state component.
package net.minecraft;

import java.util.Map;

public record class_9275(Map<String, String> properties) {
	public boolean method_57414() { return properties.isEmpty(); }
	public String method_57418(String property) { return properties.get(property); }
}
