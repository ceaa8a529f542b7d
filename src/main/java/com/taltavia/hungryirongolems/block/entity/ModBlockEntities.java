/*
 * Registers the lunchbox block entity type under the mod id through a deferred register. register
 * must be handed the mod event bus so the entry is filled when the block entity registry is built.
 */
package com.taltavia.hungryirongolems.block.entity;

import com.taltavia.hungryirongolems.HungryIronGolemsMod;
import com.taltavia.hungryirongolems.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, HungryIronGolemsMod.MOD_ID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IronLunchboxBlockEntity>> IRON_LUNCHBOX =
        BLOCK_ENTITY_TYPES.register("iron_lunchbox", () -> BlockEntityType.Builder.of(
            IronLunchboxBlockEntity::new, ModBlocks.IRON_LUNCHBOX.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
