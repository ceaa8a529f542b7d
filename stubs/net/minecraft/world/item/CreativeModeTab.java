// Stand-in for this mod; not Minecraft's real CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private BiConsumer<Object, Consumer<Item>> displayItems;

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }

    /**
     * Reruns the generator on each call with null parameters; Minecraft fills this list only when
     * the tab's contents are built.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component title) { tab.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder displayItems(BiConsumer<Object, Consumer<Item>> items) { tab.displayItems = items; return this; }
        public CreativeModeTab build() { return tab; }
    }
}
