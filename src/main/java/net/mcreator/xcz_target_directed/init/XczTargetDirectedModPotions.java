/*
 * Registers one potion, doctor_1, which wraps the doctor mob effect.
 */
package net.mcreator.xcz_target_directed.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XczTargetDirectedModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "xcz_target_directed");
	/**
	 * The effect is built with duration -1, amplifier 0, ambient false and visible true.
	 * DOCTOR.get() stays inside the supplier, so the effect is looked up at registration time and
	 * not when this class loads.
	 */
	public static final RegistryObject<Potion> DOCTOR_1 = REGISTRY.register("doctor_1",
			() -> new Potion(new MobEffectInstance(XczTargetDirectedModMobEffects.DOCTOR.get(), -1, 0, false, true)));
}
