// Stand-in for this mod; not Minecraft's real LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void setLookAt(Entity entity, float yawSpeed, float pitchSpeed) {}
    public void setLookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {}
}
