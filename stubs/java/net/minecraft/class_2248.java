// Stand-in for Minecraft's block, with its block tags.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

/**
 * Tags are fixed when the block is built, while Minecraft loads them from data packs.
 */
public class class_2248 {
	private final List<class_2960> tags;

	public class_2248(String... tags) { this.tags = Stream.of(tags).map(class_2960::of).toList(); }

	public static class_2248 method_9503(class_1792 item) { return item.block() != null ? item.block() : class_2246.field_10124; }
	public State method_9564() { return () -> tags.stream().map(class_6862::new); }

	public interface State { Stream<class_6862<class_2248>> method_40144(); }
}
