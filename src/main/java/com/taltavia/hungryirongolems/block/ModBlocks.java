/*
 * Creates the mod's block deferred register and its one block, the iron lunchbox: a metal-sounding
 * block with strength 2.5 that drops only when mined with the correct tool. register attaches the
 * register to the mod event bus so the block is created during registry events.
 */
package com.taltavia.hungryirongolems.block;

import com.taltavia.hungryirongolems.HungryIronGolemsMod;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(HungryIronGolemsMod.MOD_ID);

    /**
     * The supplier runs only during registration, so code must call IRON_LUNCHBOX.get() after that
     * point rather than earlier.
     */
    public static final DeferredBlock<IronLunchboxBlock> IRON_LUNCHBOX = BLOCKS.register(
        "iron_lunchbox",
        () -> new IronLunchboxBlock(
            BlockBehaviour.Properties.of()
                .strength(2.5f)
                .sound(SoundType.METAL)
                .requiresCorrectToolForDrops()
        )
    );

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
