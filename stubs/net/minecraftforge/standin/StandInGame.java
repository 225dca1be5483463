// The stand-in game (see README): it does Forge's and Minecraft's part in loading the mod, in the
// client dist with an integrated server, then lets a player play it from the console.
package net.minecraftforge.standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInGame {
	private static StandInGame loaded;
	public final IEventBus forgeBus = new IEventBus();
	public final Map<ResourceLocation, Object> registered = new LinkedHashMap<>();
	public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
	public final MinecraftServer server;
	public final ServerPlayer dev;
	public final ServerPlayer friend;
	private final Path gameDir;
	private final long start = System.currentTimeMillis();
	private String modId;
	private String lastFrame = "";

	/** Loads the mod once for this JVM, with gameDir as the game directory. */
	public static synchronized StandInGame load(Path gameDir) throws Exception {
		if (loaded == null)
			loaded = new StandInGame(gameDir);
		return loaded;
	}

	private StandInGame(Path gameDir) throws Exception {
		this.gameDir = gameDir;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Path classes = Path.of(StandInGame.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				found.add(Class.forName(name.substring(0, name.length() - 6), false, StandInGame.class.getClassLoader()));
			}
		}
		for (Class<?> type : found) {
			if (type.isAnnotationPresent(Mod.class)) {
				modId = type.getAnnotation(Mod.class).value();
				type.getConstructor().newInstance();
			}
		}
		for (Class<?> type : found) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The subscriber's modid is not checked here, whereas Forge attaches a class only for
			// the mod whose id it names.
			if (subscriber != null && List.of(subscriber.value()).contains(FMLLoader.getDist()))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
		}
		loadConfigs();
		// Forge fires RegisterEvent for every registry, but only these five are fired here, so any
		// deferred entries for another registry are never made and their RegistryObject.get()
		// throws.
		for (ResourceKey<? extends Registry<?>> registry : List.<ResourceKey<? extends Registry<?>>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
				ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS, Registries.f_279569_))
			registered.putAll(modBus.post(new RegisterEvent(registry)).registered);
		registered.keySet().forEach(id -> System.out.println("registered " + id));
		// Forge posts BuildCreativeModeTabContentsEvent for every creative tab, but here only
		// these two tabs are built, so items the mod adds to any other tab never appear.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256968_, CreativeModeTabs.f_256869_)) {
			List<Item> items = modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries;
			tabs.put(tab, items);
			if (!items.isEmpty())
				System.out.println("tab " + tab.m_135782_() + ": " + items.stream().map(this::idOf).map(String::valueOf).collect(Collectors.joining(", ")));
		}
		server = new MinecraftServer();
		forgeBus.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		dev = new ServerPlayer(server, server.m_129880_(Level.f_46428_), "Dev", 0, 64, 0);
		friend = new ServerPlayer(server, server.m_129880_(Level.f_46428_), "Friend", 2, 64, 0);
	}

	/** Reads each registered config from the game directory's config folder. */
	public void loadConfigs() throws IOException {
		for (ModConfig config : ModLoadingContext.get().configs)
			config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
	}

	public ResourceLocation idOf(Object registeredObject) {
		return registered.entrySet().stream().filter(e -> e.getValue() == registeredObject).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	/** What the mod registered under name, in its own namespace. */
	public Object mod(String name) {
		Object object = registered.get(new ResourceLocation(modId, name));
		if (object == null)
			throw new IllegalArgumentException(name + " is not registered by " + modId);
		return object;
	}

	/** Runs a chat command for source; a syntax error comes back to it as a failure. */
	public void command(CommandSourceStack source, String command) {
		try {
			server.m_129892_().m_82094_().execute(command, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
		}
	}

	/** One client frame: the client thread's tasks, then the HUD drawn into a fresh GuiGraphics. */
	public List<String> frame() {
		Minecraft.m_91087_().runTasks();
		return forgeBus.post(new RenderGuiEvent.Post(new GuiGraphics())).getGuiGraphics().drawn;
	}

	/** One console line from Dev: a chat command, or what Dev does with hands and feet. */
	public void type(String line) {
		System.out.println("> " + line);
		String[] words = line.trim().split(" +");
		try {
			switch (line.startsWith("/") ? "/" : words[0]) {
				case "/" -> command(new CommandSourceStack(dev, 4), line.substring(1));
				case "sneak" -> dev.crouching = words[1].equals("on");
				case "use" -> {
					Item item = (Item) mod(words[1]);
					dev.mainHand = new ItemStack(item);
					item.m_7203_(dev.m_9236_(), dev, InteractionHand.MAIN_HAND);
				}
				case "useon" -> {
					Item item = (Item) mod(words[1]);
					dev.mainHand = new ItemStack(item);
					BlockPos pos = new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
					item.m_6225_(new UseOnContext(dev.m_9236_(), pos, Direction.UP));
				}
				case "drink" -> ((Potion) mod(words[1])).m_43488_().forEach(effect -> dev.m_7292_(new MobEffectInstance(effect)));
				default -> System.out.println("Type /<command>, sneak on|off, use <item>, useon <item> <x> <y> <z> or drink <potion>");
			}
			if (List.of("sneak", "use", "useon").contains(words[0]))
				System.out.println(dev);
		} catch (RuntimeException e) {
			System.out.println("Can't do that: " + e.getMessage());
		}
	}

	private void step() {
		try {
			server.tick();
			List<String> drawn = frame();
			String shown = String.join("\n  ", drawn);
			if (!shown.equals(lastFrame)) {
				lastFrame = shown;
				System.out.printf("[%.2fs] frame:%s%n", (System.currentTimeMillis() - start) / 1000.0, drawn.isEmpty() ? " (empty)" : "\n  " + shown);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/** Starts the game in run/; the server ticks and the client draws 20 times a second until the console's input ends. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		StandInGame game = load(Path.of("run"));
		ScheduledExecutorService gameThread = Executors.newSingleThreadScheduledExecutor();
		gameThread.scheduleAtFixedRate(game::step, 0, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null;) {
			String typed = line;
			gameThread.submit(() -> game.type(typed)).get();
		}
		System.exit(0);
	}
}
