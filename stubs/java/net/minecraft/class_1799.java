// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(class_1802.AIR);
	private final class_1792 item;
	private final Map<class_9334.Type<?>, class_9336<?>> components = new LinkedHashMap<>();

	public class_1799(class_1792 item, class_9336<?>... components) {
		this.item = item;
		for (class_9336<?> c : item.components()) this.components.put(c.comp_2443(), c);
		for (class_9336<?> c : components) this.components.put(c.comp_2443(), c);
	}

	/**
	 * Checks only the item; Minecraft's isEmpty also treats a count of zero or less as empty.
	 */
	public boolean method_7960() { return item == class_1802.AIR; }
	public class_1792 method_7909() { return item; }
	public int method_7936() { return method_57825(class_9334.MAX_DAMAGE, 0); }
	public int method_7919() { return method_57825(class_9334.DAMAGE, 0); }
	public Components method_57353() { return new Components(components.values()); }
	public <T> T method_57824(class_9334.Type<T> type) { return method_57825(type, null); }

	@SuppressWarnings("unchecked")
	public <T> T method_57825(class_9334.Type<T> type, T fallback) { return components.containsKey(type) ? (T) components.get(type).comp_2444() : fallback; }
	public Stream<class_6862<class_1792>> method_40133() { return item.tags().stream().map(class_6862::new); }
	public class_2561 method_7964() { return class_2561.method_43470(item.name()); }
	public Entry method_41409() { return item.id()::toString; }

	public static class Components extends ArrayList<class_9336<?>> {
		Components(Collection<class_9336<?>> components) { super(components); }

		public boolean method_57837() { return isEmpty(); }
	}

	public interface Entry { String method_55840(); }
}
