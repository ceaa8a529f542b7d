// Stand-in for this mod; not NeoForge's real FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {}
