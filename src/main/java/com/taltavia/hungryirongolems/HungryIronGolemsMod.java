/*
 * Serves as the entry point the mod loader constructs, receiving the mod event bus and container.
 * The constructor adds a common-setup listener and the lunchbox capability registration to the
 * bus, then registers the common config spec. It then passes the bus to the item, block,
 * block-entity and creative-tab registers so their entries are created when registry events fire.
 * Common setup only logs.
 */
package com.taltavia.hungryirongolems;

import com.taltavia.hungryirongolems.block.IronLunchboxBlock;
import com.taltavia.hungryirongolems.block.ModBlocks;
import com.taltavia.hungryirongolems.block.entity.ModBlockEntities;
import com.taltavia.hungryirongolems.config.HungryIronGolemsConfig;
import com.taltavia.hungryirongolems.item.ModCreativeTabs;
import com.taltavia.hungryirongolems.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(HungryIronGolemsMod.MOD_ID)
public class HungryIronGolemsMod {
    public static final String MOD_ID = "hungryirongolems";
    public static final Logger LOGGER = LoggerFactory.getLogger(HungryIronGolemsMod.class);

    public HungryIronGolemsMod(IEventBus modEventBus, ModContainer modContainer) {
        // Register common setup
        modEventBus.addListener(this::commonSetup);

        // Register capabilities
        modEventBus.addListener(IronLunchboxBlock::registerCapabilities);

        // Register our config
        modContainer.registerConfig(ModConfig.Type.COMMON, HungryIronGolemsConfig.SPEC);

        // Register all deferred registers
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        LOGGER.info("Hungry Iron Golems mod initialized!");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Hungry Iron Golems common setup complete!");
    }
}
