// Stand-in for Brigadier's boolean argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;

public class BoolArgumentType {
	public static ArgumentType<Boolean> bool() {
		return word -> {
			// Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
			if (!word.matches("true|false")) throw new IllegalArgumentException("Expected true or false, found " + word);
			return word.equals("true");
		};
	}
}
