// Stand-in for Brigadier's CommandContext (see README): the source, the matched nodes in order
// and the parsed arguments by name.
package com.mojang.brigadier.context;

import java.util.List;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final List<ParsedCommandNode<S>> nodes;
	private final Map<String, Object> arguments;

	public CommandContext(S source, List<ParsedCommandNode<S>> nodes, Map<String, Object> arguments) {
		this.source = source;
		this.nodes = nodes;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public List<ParsedCommandNode<S>> getNodes() {
		return nodes;
	}

	public <V> V getArgument(String name, Class<V> type) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		return type.cast(value);
	}
}
