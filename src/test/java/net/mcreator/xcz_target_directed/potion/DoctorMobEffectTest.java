/*
 * Checks the DOCTOR effect that the doctor_1 potion gives. On the 400th server tick its holder
 * sends one of two chat lines to a player two blocks away, removes that player's MobEffects
 * effect, keeps a beneficial one and adds regeneration at amplifier 1 for 1200 ticks. A player six
 * blocks away and the holder are left alone.
 */
package net.mcreator.xcz_target_directed.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.xcz_target_directed.init.XczTargetDirectedModMobEffects;
import net.mcreator.xcz_target_directed.init.XczTargetDirectedModPotions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraftforge.standin.StandInGame;
import org.junit.jupiter.api.Test;

class DoctorMobEffectTest {
	@Test
	void everyFourHundredTicksTheHolderHealsAndCleansesPlayersWithinFiveBlocks() throws Exception {
		MinecraftServer server = StandInGame.load(Path.of("target", "run")).server;
		ServerLevel overworld = server.m_129880_(Level.f_46428_);
		ServerPlayer medic = new ServerPlayer(server, overworld, "Medic", 0, 64, 1000);
		ServerPlayer patient = new ServerPlayer(server, overworld, "Patient", 2, 64, 1000);
		ServerPlayer faraway = new ServerPlayer(server, overworld, "Faraway", 6, 64, 1000);
		// Each potion effect is copied into a new instance, and the one the medic ends up with
		// must be DOCTOR with duration -1.
		for (MobEffectInstance effect : XczTargetDirectedModPotions.DOCTOR_1.get().m_43488_())
			medic.m_7292_(new MobEffectInstance(effect));
		MobEffectInstance doctor = List.copyOf(medic.m_21220_()).get(0);
		assertEquals(List.of(XczTargetDirectedModMobEffects.DOCTOR.get(), -1), List.of(doctor.m_19544_(), doctor.m_19557_()));
		// Its BENEFICIAL category is the reason the cleanse must leave it on the patient.
		MobEffect glowing = new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
		};
		patient.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 2000, 0, false, true));
		patient.m_7292_(new MobEffectInstance(glowing, 2000, 0, false, true));

		// Ticks 1 to 399 pass with nothing said, so the trigger is exactly the 400th tick below.
		for (int tick = 1; tick < 400; tick++)
			server.tick();
		assertTrue(patient.chat.isEmpty());
		server.tick();

		assertEquals(1, patient.chat.size());
		assertTrue(Set.of("Medic：别怕我给你疗伤！", "Medic：受伤了？没事有我在！").contains(patient.chat.get(0)));
		assertEquals(Set.of(MobEffects.f_19605_, glowing), patient.m_21220_().stream().map(MobEffectInstance::m_19544_).collect(Collectors.toSet()));
		MobEffectInstance regeneration = patient.m_21220_().stream().filter(effect -> effect.m_19544_() == MobEffects.f_19605_).findFirst().orElseThrow();
		// The patient ticks after the medic, so its 1200 ticks have counted down once.
		assertEquals(List.of(1, 1199), List.of(regeneration.m_19564_(), regeneration.m_19557_()));
		// Faraway is 6 blocks from the medic, past the five-block reach, so it gets neither a
		// message nor an effect.
		assertTrue(faraway.chat.isEmpty() && faraway.m_21220_().isEmpty());
		// The holder skips itself: it gets no message, and its only effect is still the same
		// DOCTOR instance.
		assertTrue(medic.chat.isEmpty());
		assertEquals(List.of(doctor), List.copyOf(medic.m_21220_()));
	}
}
