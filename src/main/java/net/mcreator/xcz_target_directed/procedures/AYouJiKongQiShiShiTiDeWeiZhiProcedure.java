/*
 * Moves a player between the dimension xcz_target_directed:aaa and the place they came from.
 * Outside that dimension, when m_6047_ holds, execute records the player's dimension, position and
 * two rotation values. It then teleports them to (100, 80, 100) there and resets the blocks around
 * that point. Inside the dimension, the recorded entry sends them back and is deleted. Both maps
 * are static and keyed by m_20149_, and they exist only in memory. Entries are lost on restart,
 * and a player with no entry is left where they are.
 */
package net.mcreator.xcz_target_directed.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class AYouJiKongQiShiShiTiDeWeiZhiProcedure {

    /**
     * Array layout: [0] is the dimension id as a string, [1..3] are x, y, z as Double, and [4..5]
     * are the two rotation values as Float. The casts on return depend on these boxed types.
     */
    private static final Map<String, Object[]> PLAYER_ENTRY_RAW_DATA = new HashMap<>();
    // 标记是否已清理区域的Map
    private static final Map<String, Boolean> CLEARED_AREA_FLAG = new HashMap<>();
    private static final double TARGET_DIM_X = 100;
    private static final double TARGET_DIM_Y = 80;
    private static final double TARGET_DIM_Z = 100;
    private static final ResourceKey<Level> TARGET_DIM = ResourceKey.m_135785_(
            Registries.f_256858_,
            ResourceLocation.parse("xcz_target_directed:aaa")
    );

    public static void execute(Level world, Entity entity) {
        // Client-side levels and null entities are ignored, and only ServerPlayer entities go
        // further.
        if (world.m_5776_() || entity == null) return;

        if (entity instanceof ServerPlayer player) {
            if (!player.m_6047_()) return;

            if (player.m_9236_().m_46472_() != TARGET_DIM) {
                PLAYER_ENTRY_RAW_DATA.put(player.m_20149_(), new Object[]{
                        player.m_9236_().m_46472_().m_135782_().toString(),
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        player.m_146908_(),
                        player.m_146909_()
                });
                // The flag is set to false here and read just below, so the area is reset on each
                // entry.
                CLEARED_AREA_FLAG.put(player.m_20149_(), false);

                ServerLevel targetLevel = player.f_8924_.m_129880_(TARGET_DIM);
                if (targetLevel != null) {
                    player.m_264318_(targetLevel, TARGET_DIM_X, TARGET_DIM_Y, TARGET_DIM_Z,
                            Set.of(), player.m_146908_(), player.m_146909_());

                    if (!CLEARED_AREA_FLAG.get(player.m_20149_())) {
                        clear3x3Area(targetLevel, TARGET_DIM_X, TARGET_DIM_Y, TARGET_DIM_Z);
                        CLEARED_AREA_FLAG.put(player.m_20149_(), true);
                    }
                }
            } else {
                String playerUUID = player.m_20149_();
                // Without a recorded entry, a player inside the target dimension is not moved.
                if (PLAYER_ENTRY_RAW_DATA.containsKey(playerUUID)) {
                    Object[] rawData = PLAYER_ENTRY_RAW_DATA.get(playerUUID);
                    ResourceKey<Level> returnDim = ResourceKey.m_135785_(
                            Registries.f_256858_,
                            ResourceLocation.parse((String) rawData[0])
                    );
                    ServerLevel returnLevel = player.f_8924_.m_129880_(returnDim);
                    if (returnLevel != null) {
                        double safeY = getSafeY(returnLevel, (double) rawData[1], (double) rawData[2], (double) rawData[3]);
                        player.m_264318_(returnLevel, (double) rawData[1], safeY, (double) rawData[3],
                                Set.of(), (float) rawData[4], (float) rawData[5]);
                    }
                    // The entry is removed even when the saved dimension cannot be loaded, so a
                    // later call inside the target dimension then does nothing.
                    PLAYER_ENTRY_RAW_DATA.remove(playerUUID);
                    CLEARED_AREA_FLAG.remove(playerUUID);
                }
            }
        }
    }

    /**
     * Sets all 27 positions of the 3x3x3 cube around the truncated centre to the default state of
     * Blocks.f_50016_, with flag 3. For (100, 80, 100) that covers x and z from 99 to 101 and y
     * from 79 to 81.
     */
    private static void clear3x3Area(ServerLevel level, double x, double y, double z) {
        BlockPos center = new BlockPos((int) x, (int) y, (int) z);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                for (int dy = -1; dy <= 1; dy++) {
                    BlockPos pos = center.m_7918_(dx, dy, dz);
                    level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
    }

    /**
     * Floors each coordinate, so negatives round down (x = -0.5 checks block -1). It keeps y if
     * m_46859_ is true at that block and otherwise returns y + 1, so y = 64.2 gives 64.2 or 65.2.
     */
    private static double getSafeY(ServerLevel level, double x, double y, double z) {
        BlockPos checkPos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        return level.m_46859_(checkPos) ? y : y + 1;
    }
}
