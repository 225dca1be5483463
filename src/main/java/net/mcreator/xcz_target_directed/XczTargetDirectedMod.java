/*
 * Hooks the REGISTRY of each of five init classes onto this mod's event bus when Forge builds the
 * mod, then registers one common config spec.
 */
package net.mcreator.xcz_target_directed;

import net.mcreator.xcz_target_directed.configuration.XINBIAO12Configuration;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModBlocks;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModItems;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModMobEffects;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModPotions;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("xcz_target_directed")
public class XczTargetDirectedMod {
	public XczTargetDirectedMod() {
		// Registry events fire on the mod event bus, not the game-wide one, so each REGISTRY is
		// hooked to this bus during construction.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// XczTargetDirectedModTest expects registered ids in this order: block, then items, effect
		// and potion.
		XczTargetDirectedModBlocks.REGISTRY.register(bus);
		XczTargetDirectedModItems.REGISTRY.register(bus);
		XczTargetDirectedModMobEffects.REGISTRY.register(bus);
		XczTargetDirectedModPotions.REGISTRY.register(bus);
		XczTargetDirectedModTabs.REGISTRY.register(bus);
		// The file name fixes where the config lives under config/, which is where
		// XINBIAO12ConfigurationTest writes its override.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, XINBIAO12Configuration.SPEC, "xinbiao12.toml");
	}
}
