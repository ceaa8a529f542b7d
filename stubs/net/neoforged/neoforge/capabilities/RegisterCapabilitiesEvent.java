// Stand-in for this mod; not NeoForge's real RegisterCapabilitiesEvent.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.level.block.entity.*;

public class RegisterCapabilitiesEvent extends net.neoforged.bus.api.Event {
    @SuppressWarnings("unchecked")
    public <T, C, E extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<E> type,
            BiFunction<? super E, C, T> provider) {
        // Replaces earlier providers; NeoForge keeps and tries each.
        capability.put(type, (BiFunction<BlockEntity, C, T>) provider);
    }
}
