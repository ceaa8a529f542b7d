/*
 * Defines the lunchbox block. Each placed copy gets an IronLunchboxBlockEntity from
 * newBlockEntity, and registerCapabilities exposes that entity's item handler as the block's item
 * capability, so other blocks can insert iron. The capability event must fire after the block
 * entity type is registered, because the registration resolves ModBlockEntities.IRON_LUNCHBOX when
 * it runs.
 */
package com.taltavia.hungryirongolems.block;

import com.taltavia.hungryirongolems.block.entity.IronLunchboxBlockEntity;
import com.taltavia.hungryirongolems.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class IronLunchboxBlock extends Block implements EntityBlock {
    public IronLunchboxBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new IronLunchboxBlockEntity(pos, state);
    }

    // Hoppers and pipes fill the lunchbox through this.
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face shares one handler.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.IRON_LUNCHBOX.get(),
            (lunchbox, side) -> lunchbox.getItemHandler());
    }
}
