// Stand-in for this mod; not NeoForge's real ModConfig.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
