/*
 * Keeps the lunchbox's nine slots, which accept only iron ingots and iron blocks, and pays out
 * iron one ingot at a time. All inserts go through the shared ItemStackHandler, whose change hook
 * flags the entity for saving. extractIronIngot takes loose ingots first and breaks a block only
 * when there are none.
 */
package com.taltavia.hungryirongolems.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class IronLunchboxBlockEntity extends BlockEntity {
    private final ItemStackHandler itemHandler = new ItemStackHandler(9) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // insertItem hands a refused stack back untouched, which is why the test's stick never
            // lands in a slot.
            return stack.is(Items.IRON_INGOT) || stack.is(Items.IRON_BLOCK);
        }

        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    public IronLunchboxBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.IRON_LUNCHBOX.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public int getContainerSize() {
        return itemHandler.getSlots();
    }

    public ItemStack getItem(int slot) {
        return itemHandler.getStackInSlot(slot);
    }

    // Takes one ingot, else breaks an iron block into nine ingots and keeps eight.
    public ItemStack extractIronIngot() {
        for (int i = 0; i < getContainerSize(); i++) {
            if (getItem(i).is(Items.IRON_INGOT)) {
                // With simulate false, this removes one ingot and returns it.
                return itemHandler.extractItem(i, 1, false);
            }
        }
        for (int i = 0; i < getContainerSize(); i++) {
            if (getItem(i).is(Items.IRON_BLOCK)) {
                itemHandler.extractItem(i, 1, false);
                ItemStack rest = new ItemStack(Items.IRON_INGOT, 8);
                for (int j = 0; j < getContainerSize(); j++) {
                    // Each call returns what did not fit in that slot; a lone block in slot 0
                    // leaves that slot empty, so all eight ingots land there.
                    rest = itemHandler.insertItem(j, rest, false);
                }
                // The ninth ingot goes to the caller.
                return new ItemStack(Items.IRON_INGOT);
            }
        }
        return ItemStack.EMPTY;
    }
}
