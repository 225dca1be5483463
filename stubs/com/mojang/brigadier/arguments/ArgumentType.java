// Stand-in for Brigadier's ArgumentType (see README): parses one argument from its word, or from
// the whole rest of the input when it is greedy.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;

	default boolean greedy() {
		return false;
	}
}
