/*
 * Registers a single mob effect, DoctorMobEffect, under the ID doctor. XczTargetDirectedModPotions
 * reads DOCTOR to build its potion, so this effect must be registered before that potion is built.
 */
package net.mcreator.xcz_target_directed.init;

import net.mcreator.xcz_target_directed.potion.DoctorMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XczTargetDirectedModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "xcz_target_directed");
	public static final RegistryObject<MobEffect> DOCTOR = REGISTRY.register("doctor", () -> new DoctorMobEffect());
}
