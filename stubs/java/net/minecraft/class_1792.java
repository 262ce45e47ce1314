// Stand-in for Minecraft's item.
package net.minecraft;

import java.util.List;

/**
 * Holds its own id and tags, while Minecraft's items get these from registries.
 */
public record class_1792(class_2960 id, String name, class_2248 block, List<class_2960> tags, List<class_9336<?>> components) {
	public interface class_9635 {}

	public class_1792(String id, String name, class_2248 block, List<String> tags, class_9336<?>... components) {
		this(class_2960.of(id), name, block, tags.stream().map(class_2960::of).toList(), List.of(components));
	}
}
