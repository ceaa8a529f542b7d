// Stand-in for this mod; not Minecraft's real GoalSelector: priorities and flags are not weighed.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;

public class GoalSelector {
    private final LinkedHashMap<Goal, Boolean> running = new LinkedHashMap<>();

    public void addGoal(int priority, Goal goal) { running.put(goal, false); }

    public void tick() {
        running.replaceAll((goal, on) -> {
            if (!on) {
                if (!goal.canUse()) return false;
                goal.start();
            } else if (goal.canContinueToUse()) {
                goal.tick();
            } else {
                goal.stop();
                return false;
            }
            return true;
        });
    }
}
