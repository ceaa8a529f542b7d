// Stand-in for this mod; not NeoForge's real IItemHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
