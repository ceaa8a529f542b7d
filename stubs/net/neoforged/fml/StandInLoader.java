// Stand-in for this mod; not NeoForge's real mod loader.
package net.neoforged.fml;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInLoader {
    private static IEventBus modBus;

    public static IEventBus load(Class<?> modClass, Class<?>... subscribers) throws Exception {
        if (modBus != null) return modBus;
        IEventBus bus = BusBuilder.builder().build();
        // Constructs the mod class directly; NeoForge finds it by its @Mod annotation.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
        for (Class<?> s : subscribers) {
            boolean mod = s.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (mod ? bus : NeoForge.EVENT_BUS).register(s);
        }
        for (String key : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB)) {
            bus.post(new RegisterEvent(key));
        }
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new FMLCommonSetupEvent());
        return modBus = bus;
    }
}
