// Stand-in for Forge's ForgeConfigSpec (see README): the values a mod defines, read from a TOML
// file by night-config; a value that is missing, of the wrong type, out of range or failing its
// list check takes its default, and a value read before any file is loaded throws.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads every value from file; with no file, every value takes its default. */
	public void load(Path file) throws IOException {
		Config config = Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : Config.inMemory();
		for (ConfigValue<?> value : values)
			value.set(config.get(value.path));
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String... comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(new ConfigValue<>(this, name, defaultValue, defaultValue.getClass()::isInstance));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(this, name, defaultValue, o -> o instanceof Integer i && i >= min && i <= max));
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(new ConfigValue<>(this, name, defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator)));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> validator;
		private volatile T value;

		ConfigValue(Builder builder, String name, T defaultValue, Predicate<Object> validator) {
			this.path = new ArrayList<>(builder.path);
			this.path.add(name);
			this.defaultValue = defaultValue;
			this.validator = validator;
		}

		@SuppressWarnings("unchecked")
		void set(Object loaded) {
			value = validator.test(loaded) ? (T) loaded : defaultValue;
		}

		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(Builder builder, String name, int defaultValue, Predicate<Object> validator) {
			super(builder, name, defaultValue, validator);
		}
	}
}
