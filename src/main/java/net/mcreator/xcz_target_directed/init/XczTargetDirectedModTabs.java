/*
 * Fills two vanilla creative tabs with this mod's items. The class subscribes on the mod event
 * bus, and buildTabContentsVanilla runs once for each tab as that tab's contents are built. It
 * compares the tab key and passes matching items to m_246326_ on the event. The twenty XCZ items
 * go to the f_256968_ tab, AAA and A go to the f_256869_ tab, and every other tab gets nothing.
 */
package net.mcreator.xcz_target_directed.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XczTargetDirectedModTabs {
	/**
	 * Creative tab deferred register for the same namespace. This class adds no entries to it.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "xcz_target_directed");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// ResourceKey instances are interned, so == matches the same tab key. Items are added in
		// call order, starting with XCZ_1.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_1.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_2.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_3.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_4.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_5.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_6.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_7.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_8.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_9.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_10.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_11.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_12.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_13.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_14.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_15.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_16.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_17.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_18.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_19.get());
			tabData.m_246326_(XczTargetDirectedModItems.XCZ_20.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(XczTargetDirectedModItems.AAA.get());
			tabData.m_246326_(XczTargetDirectedModItems.A.get());
		}
	}
}
