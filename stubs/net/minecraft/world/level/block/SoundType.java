// Stand-in for this mod; not Minecraft's real SoundType.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType METAL = new SoundType();
}
