// Stand-in for this mod; not NeoForge's real RegisterEvent.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
    final String registryKey;

    public RegisterEvent(String registryKey) { this.registryKey = registryKey; }
}
