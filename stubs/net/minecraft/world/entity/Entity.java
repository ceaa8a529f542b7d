// Stand-in for this mod; not Minecraft's real Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final Level level;
    private double x, y, z;
    private boolean removed;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * A fixed one-block box, where Minecraft sizes it from the entity's dimensions.
     */
    public AABB getBoundingBox() { return new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5); }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    /**
     * Silent here, unlike Minecraft's.
     */
    public void playSound(String sound, float volume, float pitch) {}
    public void tick() {}

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double distanceToSqr(Entity o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
