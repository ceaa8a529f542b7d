// Stand-in for this mod; not NeoForge's real Capabilities.
package net.neoforged.neoforge.capabilities;

import net.neoforged.neoforge.items.IItemHandler;

public class Capabilities {
    public static class ItemHandler {
        public static final BlockCapability<IItemHandler, Void> BLOCK = new BlockCapability<>();
    }
}
