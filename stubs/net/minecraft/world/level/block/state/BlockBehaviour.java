// Stand-in for this mod; not Minecraft's real BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    public static class Properties {
        public static Properties of() { return new Properties(); }
        /**
         * These setters ignore their arguments, unlike Minecraft's.
         */
        public Properties strength(float strength) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
    }
}
