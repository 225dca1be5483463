// Stand-in for Brigadier's CommandDispatcher (see README): holds the command tree and parses and
// runs an input against it, word by word from the root.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builders.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.ParsedCommandNode;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		// A second register under the same name adds a second child here, unlike Brigadier, which
		// merges it into the existing node.
		root.children.add(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Parse parse = new Parse(source);
		if (!parse.from(root, input))
			throw parse.error != null ? parse.error : new CommandSyntaxException("Unknown or incomplete command: " + input);
		CommandNode<S> last = parse.path.get(parse.path.size() - 1);
		return last.command.run(new CommandContext<>(source, parse.path.stream().map(ParsedCommandNode::new).toList(), parse.arguments));
	}

	private class Parse {
		final S source;
		final List<CommandNode<S>> path = new ArrayList<>();
		final Map<String, Object> arguments = new HashMap<>();
		CommandSyntaxException error;

		Parse(S source) {
			this.source = source;
		}

		/** Matches rest below node; on success path ends at an executable node that used all of it. */
		boolean from(CommandNode<S> node, String rest) {
			for (CommandNode<S> child : node.children) {
				if (!child.requirement.test(source))
					continue;
				int space = rest.indexOf(' ');
				int end = space < 0 || child.type != null && child.type.greedy() ? rest.length() : space;
				String word = rest.substring(0, end);
				if (child.type == null) {
					if (!word.equals(child.getName()))
						continue;
				} else {
					try {
						arguments.put(child.getName(), child.type.parse(word));
					} catch (CommandSyntaxException e) {
						error = e;
						continue;
					}
				}
				path.add(child);
				if (end == rest.length() ? child.command != null : from(child, rest.substring(end + 1)))
					return true;
				path.remove(path.size() - 1);
				if (child.type != null)
					arguments.remove(child.getName());
			}
			return false;
		}
	}
}
