// Stand-in for this mod; not Minecraft's real Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public Block(BlockBehaviour.Properties properties) { super(properties); }
    public final BlockState defaultBlockState() { return new BlockState(this); }
}
