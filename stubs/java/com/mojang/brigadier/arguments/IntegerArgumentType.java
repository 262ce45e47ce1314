// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;

public class IntegerArgumentType {
	public static ArgumentType<Integer> integer(int min, int max) {
		return word -> {
			int value = word.matches("-?\\d{1,9}") ? Integer.parseInt(word) : min - 1;
			// Throws IllegalArgumentException, not Brigadier's CommandSyntaxException.
			if (value < min || value > max) throw new IllegalArgumentException("Expected an integer from " + min + " to " + max + ", found " + word);
			return value;
		};
	}
}
