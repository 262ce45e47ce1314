// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>(null, null);

	public void register(Node<S> node) { root.then(node); }

	/**
	 * Failures throw IllegalArgumentException where Brigadier throws its checked
	 * CommandSyntaxException, and the first argument child wins even where Brigadier would prefer
	 * a matching literal.
	 */
	public int execute(String input, S source) {
		Node<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			Node<S> next = null;
			for (Node<S> child : node.children) {
				if (child.type != null) arguments.put(child.name, child.type.parse(word));
				if (child.type != null || child.name.equals(word)) {
					next = child;
					break;
				}
			}
			if (next == null) throw new IllegalArgumentException("Unknown command at '" + word + "'");
			node = next;
		}
		if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}

	public interface ArgumentType<T> { T parse(String word); }

	public interface Command<S> { int run(CommandContext<S> context); }

	public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
		public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
	}

	public static class Node<S> {
		final String name;
		final ArgumentType<?> type;
		final List<Node<S>> children = new ArrayList<>();
		Command<S> command;

		public Node(String name, ArgumentType<?> type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> then(Node<S> child) { children.add(child); return this; }
		public Node<S> executes(Command<S> command) { this.command = command; return this; }
	}
}
