// Stand-in for Forge's FMLLoader (see README): the stand-in game is always the client, with its
// integrated server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
	private static final Dist DIST = Dist.CLIENT;

	public static Dist getDist() {
		return DIST;
	}
}
