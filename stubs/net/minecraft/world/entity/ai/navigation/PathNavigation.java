// Stand-in for this mod; not Minecraft's real PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private final Entity mob;
    private Entity target;

    public PathNavigation(Entity mob) { this.mob = mob; }
    public void stop() { target = null; }

    public boolean moveTo(Entity entity, double speed) { target = entity; return true; }

    public boolean moveTo(double x, double y, double z, double speed) {
        Entity spot = new Entity(mob.level());
        spot.setPos(x, y, z);
        return moveTo(spot, speed);
    }

    // Steps a quarter block straight at the target; there is no pathfinding.
    public void tick() {
        if (target == null) return;
        double f = Math.min(1, 0.25 / Math.sqrt(mob.distanceToSqr(target)));
        mob.setPos(mob.getX() + (target.getX() - mob.getX()) * f, mob.getY() + (target.getY() - mob.getY()) * f,
            mob.getZ() + (target.getZ() - mob.getZ()) * f);
    }
}
