/*
 * Declares the block deferred register for the xcz_target_directed namespace and queues one block,
 * AAAPortalBlock, under the ID aaa_portal. The block is constructed only when Forge fires block
 * registration.
 */
package net.mcreator.xcz_target_directed.init;

import net.mcreator.xcz_target_directed.block.AAAPortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class XczTargetDirectedModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "xcz_target_directed");
	public static final RegistryObject<Block> AAA_PORTAL = REGISTRY.register("aaa_portal", () -> new AAAPortalBlock());
}
