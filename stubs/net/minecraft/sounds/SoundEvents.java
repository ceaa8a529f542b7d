// Stand-in for this mod; not Minecraft's real SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String GENERIC_EAT = "entity.generic.eat";
}
