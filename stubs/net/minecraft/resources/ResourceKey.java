// Stand-in for Minecraft's ResourceKey (see README): one instance per key, so == compares keys.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
	/**
	 * Only the location is kept, whereas Minecraft's key also stores its registry's name; here
	 * that name only separates keys in the map.
	 */
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (ResourceKey<T>) KEYS.computeIfAbsent(registry.location + " " + location, k -> new ResourceKey<>(location));
	}

	/** The key of a registry itself, under minecraft:root. */
	@SuppressWarnings("unchecked")
	public static <T> ResourceKey<Registry<T>> registry(String name) {
		ResourceLocation location = new ResourceLocation("minecraft", name);
		return (ResourceKey<Registry<T>>) KEYS.computeIfAbsent("minecraft:root " + location, k -> new ResourceKey<>(location));
	}

	public ResourceLocation m_135782_() {
		return location;
	}
}
