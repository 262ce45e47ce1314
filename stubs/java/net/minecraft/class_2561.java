// Stand-in for Minecraft's text, translated through the loaded language files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
	/**
	 * Empty until filled, while Minecraft reads its active language instead.
	 */
	Map<String, String> LANGUAGE = new HashMap<>();

	static class_5250 method_43470(String literal) { return new class_5250(literal, null); }
	static class_5250 method_43471(String key) { return new class_5250(null, key); }
	static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }

	String getString();
	class_5250 method_27661();
}
