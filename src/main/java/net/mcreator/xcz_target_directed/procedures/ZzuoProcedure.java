/*
 * Has no handlers; execute takes no input and does nothing.
 */
package net.mcreator.xcz_target_directed.procedures;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
		modid = "xcz_target_directed"
)
public class ZzuoProcedure {
   public static void execute() {
   }
}
