// Stand-in for Brigadier's ParsedCommandNode (see README): one node that the input matched.
package com.mojang.brigadier.context;

import com.mojang.brigadier.tree.CommandNode;

public class ParsedCommandNode<S> {
	private final CommandNode<S> node;

	public ParsedCommandNode(CommandNode<S> node) {
		this.node = node;
	}

	public CommandNode<S> getNode() {
		return node;
	}
}
