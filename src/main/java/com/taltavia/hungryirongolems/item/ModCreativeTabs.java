/*
 * Registers one creative-mode tab that lists only the iron lunchbox item. It uses a deferred
 * register, which takes effect once register attaches it to the given event bus before registry
 * events fire.
 */
package com.taltavia.hungryirongolems.item;

import com.taltavia.hungryirongolems.HungryIronGolemsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, HungryIronGolemsMod.MOD_ID);
    
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HUNGRY_IRON_GOLEMS_TAB = 
        CREATIVE_MODE_TABS.register("hungry_iron_golems_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.hungryirongolems"))
            .icon(() -> new ItemStack(ModItems.IRON_LUNCHBOX.get()))
            .displayItems((parameters, output) -> {
                output.accept(ModItems.IRON_LUNCHBOX.get());
            }).build());
    
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
