// Stand-in for this mod; not NeoForge's real ItemStackHandler.
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack old = stacks[slot];
        boolean fits = isItemValid(slot, stack) && (old.isEmpty() || old.getItem() == stack.getItem());
        // Always caps a slot at 64, ignoring the item's max stack size, and matches by item alone,
        // where NeoForge also compares data components.
        int moved = fits ? Math.min(stack.getCount(), 64 - old.getCount()) : 0;
        if (moved > 0 && !simulate) set(slot, stack.copyWithCount(old.getCount() + moved));
        return stack.copyWithCount(stack.getCount() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack old = stacks[slot];
        int moved = Math.min(amount, old.getCount());
        if (moved > 0 && !simulate) set(slot, old.copyWithCount(old.getCount() - moved));
        return old.copyWithCount(moved);
    }

    private void set(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }
}
