// Stand-in for this mod; not Minecraft's real Item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}

    public static class Properties {}
}
