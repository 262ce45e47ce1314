// Stand-in for Minecraft's mutable text.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private final String literal, key;
	private final Object[] args;
	public final List<class_124> formats = new ArrayList<>();
	private final List<class_2561> siblings = new ArrayList<>();

	class_5250(String literal, String key, Object... args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_27692(class_124 format) { formats.add(format); return this; }
	public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }

	/**
	 * String.format throws on an unknown pattern or too few args, while Minecraft accepts only %s
	 * forms and on any error shows the raw translation.
	 */
	public String getString() {
		StringBuilder st = new StringBuilder(literal != null ? literal : String.format(LANGUAGE.getOrDefault(key, key),
				Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray()));
		siblings.forEach(t -> st.append(t.getString()));
		return st.toString();
	}

	public class_5250 method_27661() {
		class_5250 copy = new class_5250(literal, key, args);
		copy.formats.addAll(formats);
		copy.siblings.addAll(siblings);
		return copy;
	}
}
