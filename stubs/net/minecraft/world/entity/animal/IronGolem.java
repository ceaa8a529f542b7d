// Stand-in for this mod; not Minecraft's real IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class IronGolem extends Entity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private float health = getMaxHealth();

    public IronGolem(Level level) { super(level); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return 100.0F; }
    /**
     * Caps at max health but, unlike Minecraft, never clamps below zero.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public void heal(float amount) { setHealth(health + amount); }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public int getMaxHeadXRot() { return 40; }

    @Override
    public void tick() {
        goalSelector.tick();
        navigation.tick();
    }
}
