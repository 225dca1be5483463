/*
 * Defines a neutral status effect that makes its bearer heal nearby players. The tick check
 * returns true, so the tick hook runs on every call and limits itself. On the server side, when
 * the bearer's f_19797_ counter is a multiple of 400, each other living player within 5 blocks
 * gets a regeneration effect, a chat line naming the bearer, and loses every harmful effect.
 */
package net.mcreator.xcz_target_directed.potion;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DoctorMobEffect extends MobEffect {
	// 治疗时随机发送的两条消息模板，%s 为治疗者名字
	private static final String[] HEAL_MESSAGES = {
			"%s：别怕我给你疗伤！",    // 中文模板1
			"%s：受伤了？没事有我在！"  // 中文模板2
	};
	private static final Random RANDOM = new Random();

	public DoctorMobEffect() {
		super(MobEffectCategory.NEUTRAL, 16761035);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Level level = entity.m_9236_();
		// The modulo passes at counter values 0, 400, 800 and so on. The level flag check keeps
		// this work off the client side.
		if (entity.f_19797_ % 400 == 0 && !level.f_46443_) {
			// 玩家范围查询（5格内存活的玩家）
			List<Player> allPlayers = level.m_6443_(Player.class, entity.m_20191_().m_82400_(5.0), LivingEntity::m_6084_);
			
			for (Player targetPlayer : allPlayers) {
				// The bearer lies inside its own search box, so it is skipped here and never heals
				// itself.
				if (targetPlayer == entity) continue;
				
				// 处理1：给予原版生命恢复效果
				targetPlayer.m_7292_(new MobEffectInstance(
						MobEffects.f_19605_, 1200, 1, false, true
				));
				
				// 随机选一条消息发送给目标玩家
				String healerName = entity.m_5446_().getString();
				String msg = String.format(HEAL_MESSAGES[RANDOM.nextInt(HEAL_MESSAGES.length)], healerName);
				targetPlayer.m_213846_(Component.m_237113_(msg));
				
				// 处理2：移除所有负面效果
				if (!targetPlayer.m_21220_().isEmpty()) {
					targetPlayer.m_21220_().stream()
							.map(MobEffectInstance::m_19544_) // 获取效果本体
							.filter(effect -> effect.m_19483_() == MobEffectCategory.HARMFUL) // 判断负面效果
							.toList() // 先收集，避免遍历时修改效果集合
							.forEach(targetPlayer::m_21195_); // 移除负面效果
				}
			}
		}
	}

	/**
	 * Returning true for every duration and amplifier lets the tick hook run each time, and the
	 * 400 check above does the throttling.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
