// Stand-in for this mod; not NeoForge's real DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final String registryKey;
    private final List<Runnable> binds = new ArrayList<>();

    private DeferredRegister(String registryKey) { this.registryKey = registryKey; }
    /**
     * The modid is ignored here, and register ignores each name, where NeoForge builds every
     * entry's ID from both.
     */
    public static <T> DeferredRegister<T> create(String registryKey, String modid) { return new DeferredRegister<>(registryKey); }
    public static Blocks createBlocks(String modid) { return new Blocks(); }
    public static Items createItems(String modid) { return new Items(); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        return add(new DeferredHolder<>(), sup);
    }

    <I extends T, H extends DeferredHolder<T, I>> H add(H holder, Supplier<? extends I> sup) {
        // No duplicate-name or late-registration check here; NeoForge's DeferredRegister rejects
        // both with an exception.
        binds.add(() -> holder.value = sup.get());
        return holder;
    }

    // Binds the entries on this key's RegisterEvent.
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (registryKey.equals(event.registryKey)) binds.forEach(Runnable::run);
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks() { super(Registries.BLOCK); }

        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> sup) {
            return add(new DeferredBlock<>(), sup);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        Items() { super(Registries.ITEM); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block, Item.Properties props) {
            return add(new DeferredItem<>(), () -> new BlockItem(block.get(), props));
        }
    }
}
