/*
 * Registers the block item for the iron lunchbox block through a deferred item register, which
 * takes effect once register attaches it to the event bus.
 */
package com.taltavia.hungryirongolems.item;

import com.taltavia.hungryirongolems.HungryIronGolemsMod;
import com.taltavia.hungryirongolems.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(HungryIronGolemsMod.MOD_ID);
    
    /**
     * The item takes the block's registry name and uses default item properties.
     */
    public static final DeferredItem<BlockItem> IRON_LUNCHBOX = ITEMS.registerSimpleBlockItem("iron_lunchbox",
        ModBlocks.IRON_LUNCHBOX, new Item.Properties());
    
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
