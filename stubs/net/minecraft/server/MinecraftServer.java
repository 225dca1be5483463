// Stand-in for Minecraft's integrated server (see README): the overworld and every dimension whose
// data file is on the class path, the command dispatcher, the tasks handed to its thread and the
// tick that runs them and the world.
package net.minecraft.server;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Stream;

import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public MinecraftServer() throws IOException, URISyntaxException {
		levels.put(Level.f_46428_, new ServerLevel(Level.f_46428_));
		for (URL data : Collections.list(getClass().getClassLoader().getResources("data"))) {
			if (!data.getProtocol().equals("file"))
				continue;
			Path root = Path.of(data.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.map(root::relativize).toList()) {
					String name = file.getFileName().toString();
					if (file.getNameCount() == 3 && file.getName(1).toString().equals("dimension") && name.endsWith(".json")) {
						ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_,
								new ResourceLocation(file.getName(0).toString(), name.substring(0, name.length() - 5)));
						levels.put(key, new ServerLevel(key));
					}
				}
			}
		}
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** One server tick: the tasks handed to it run, then every entity of every level ticks once; one that changed level says where it is. */
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		for (Entity entity : levels.values().stream().flatMap(level -> level.entities.stream()).toList()) {
			Level before = entity.m_9236_();
			entity.tick();
			if (entity.m_9236_() != before)
				System.out.println(entity);
		}
	}
}
