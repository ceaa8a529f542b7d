// Stand-in for this mod; not Minecraft's real Items.
package net.minecraft.world.item;

public class Items {
    public static final Item RAW_IRON = new Item(null), IRON_NUGGET = new Item(null), IRON_INGOT = new Item(null),
        IRON_BLOCK = new Item(null), STICK = new Item(null);
}
