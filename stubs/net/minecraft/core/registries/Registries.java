// Stand-in for this mod; not Minecraft's real Registries: a registry key is only its name.
package net.minecraft.core.registries;

public class Registries {
    public static final String BLOCK = "block", ITEM = "item", BLOCK_ENTITY_TYPE = "block_entity_type",
        CREATIVE_MODE_TAB = "creative_mode_tab";
}
