// Stand-in for Brigadier's ArgumentBuilder (see README): fills in one node of the command tree.
package com.mojang.brigadier.builders;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final CommandNode<S> node;

	ArgumentBuilder(String name, ArgumentType<?> type) {
		node = new CommandNode<>(name, type);
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}

	public T then(ArgumentBuilder<S, ?> child) {
		node.children.add(child.build());
		return self();
	}

	public T requires(Predicate<S> requirement) {
		node.requirement = requirement;
		return self();
	}

	public T executes(Command<S> command) {
		node.command = command;
		return self();
	}

	/**
	 * Gives the same node each call, so later changes reach it; Brigadier builds anew.
	 */
	public CommandNode<S> build() {
		return node;
	}
}
