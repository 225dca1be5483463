/*
 * Gathers all of the mod's items into one deferred register under the xcz_target_directed
 * namespace: twenty numbered XCZ items, plus AAAItem and AItem. Each field holds a RegistryObject
 * whose supplier builds its item only when Forge fires item registration. The objects therefore
 * exist only after REGISTRY has been attached to the mod event bus. XczTargetDirectedModTabs reads
 * these fields with get() while it fills creative tabs, which happens after registration.
 */
package net.mcreator.xcz_target_directed.init;

import net.mcreator.xcz_target_directed.item.AAAItem;
import net.mcreator.xcz_target_directed.item.AItem;
import net.mcreator.xcz_target_directed.item.XCZ10Item;
import net.mcreator.xcz_target_directed.item.XCZ11Item;
import net.mcreator.xcz_target_directed.item.XCZ12Item;
import net.mcreator.xcz_target_directed.item.XCZ13Item;
import net.mcreator.xcz_target_directed.item.XCZ14Item;
import net.mcreator.xcz_target_directed.item.XCZ15Item;
import net.mcreator.xcz_target_directed.item.XCZ16Item;
import net.mcreator.xcz_target_directed.item.XCZ17Item;
import net.mcreator.xcz_target_directed.item.XCZ18Item;
import net.mcreator.xcz_target_directed.item.XCZ19Item;
import net.mcreator.xcz_target_directed.item.XCZ1Item;
import net.mcreator.xcz_target_directed.item.XCZ20Item;
import net.mcreator.xcz_target_directed.item.XCZ2Item;
import net.mcreator.xcz_target_directed.item.XCZ3Item;
import net.mcreator.xcz_target_directed.item.XCZ4Item;
import net.mcreator.xcz_target_directed.item.XCZ5Item;
import net.mcreator.xcz_target_directed.item.XCZ6Item;
import net.mcreator.xcz_target_directed.item.XCZ7Item;
import net.mcreator.xcz_target_directed.item.XCZ8Item;
import net.mcreator.xcz_target_directed.item.XCZ9Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XczTargetDirectedModItems {
	/**
	 * Every ID below becomes xcz_target_directed:<name>. Two register calls with the same name
	 * would clash at registration, so each name must stay unique.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "xcz_target_directed");
	/**
	 * Calling get() on any of these fields before item registration has run fails, because no item
	 * is bound yet. Each supplier builds a fresh instance, so it must not return an item that is
	 * already shared.
	 */
	public static final RegistryObject<Item> XCZ_1 = REGISTRY.register("xcz_1", () -> new XCZ1Item());
	public static final RegistryObject<Item> XCZ_2 = REGISTRY.register("xcz_2", () -> new XCZ2Item());
	public static final RegistryObject<Item> XCZ_3 = REGISTRY.register("xcz_3", () -> new XCZ3Item());
	public static final RegistryObject<Item> XCZ_4 = REGISTRY.register("xcz_4", () -> new XCZ4Item());
	public static final RegistryObject<Item> XCZ_5 = REGISTRY.register("xcz_5", () -> new XCZ5Item());
	public static final RegistryObject<Item> XCZ_6 = REGISTRY.register("xcz_6", () -> new XCZ6Item());
	public static final RegistryObject<Item> XCZ_7 = REGISTRY.register("xcz_7", () -> new XCZ7Item());
	public static final RegistryObject<Item> XCZ_8 = REGISTRY.register("xcz_8", () -> new XCZ8Item());
	public static final RegistryObject<Item> XCZ_9 = REGISTRY.register("xcz_9", () -> new XCZ9Item());
	public static final RegistryObject<Item> XCZ_10 = REGISTRY.register("xcz_10", () -> new XCZ10Item());
	public static final RegistryObject<Item> XCZ_11 = REGISTRY.register("xcz_11", () -> new XCZ11Item());
	public static final RegistryObject<Item> XCZ_12 = REGISTRY.register("xcz_12", () -> new XCZ12Item());
	public static final RegistryObject<Item> XCZ_13 = REGISTRY.register("xcz_13", () -> new XCZ13Item());
	public static final RegistryObject<Item> XCZ_14 = REGISTRY.register("xcz_14", () -> new XCZ14Item());
	public static final RegistryObject<Item> XCZ_15 = REGISTRY.register("xcz_15", () -> new XCZ15Item());
	public static final RegistryObject<Item> XCZ_16 = REGISTRY.register("xcz_16", () -> new XCZ16Item());
	public static final RegistryObject<Item> XCZ_17 = REGISTRY.register("xcz_17", () -> new XCZ17Item());
	public static final RegistryObject<Item> XCZ_18 = REGISTRY.register("xcz_18", () -> new XCZ18Item());
	public static final RegistryObject<Item> XCZ_19 = REGISTRY.register("xcz_19", () -> new XCZ19Item());
	public static final RegistryObject<Item> XCZ_20 = REGISTRY.register("xcz_20", () -> new XCZ20Item());
	/**
	 * AAA and A are registered last. Their IDs aaa and a are the names stored with item stacks in
	 * saved worlds, so renaming an ID orphans any stacks that already exist.
	 */
	public static final RegistryObject<Item> AAA = REGISTRY.register("aaa", () -> new AAAItem());
	/**
	 * A is the second item that XczTargetDirectedModTabs adds to the f_256869_ tab, after AAA.
	 */
	public static final RegistryObject<Item> A = REGISTRY.register("a", () -> new AItem());
}
