// Stand-in for this mod; not NeoForge's real BlockCapability.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.entity.*;

public class BlockCapability<T, C> extends HashMap<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> {}
