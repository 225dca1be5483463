// Stand-in for Brigadier's CommandNode (see README): a literal (no type) or an argument, its
// requirement, its command and its children.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
	private final String name;
	public final ArgumentType<?> type;
	public final List<CommandNode<S>> children = new ArrayList<>();
	public Predicate<S> requirement = source -> true;
	public Command<S> command;

	public CommandNode(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}
}
