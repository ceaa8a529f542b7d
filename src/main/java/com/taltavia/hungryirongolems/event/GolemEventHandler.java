/*
 * Gives each iron golem that joins a server-side level an iron-eating AI goal, by listening on the
 * game event bus for entities entering a level.
 */
package com.taltavia.hungryirongolems.event;

import com.taltavia.hungryirongolems.HungryIronGolemsMod;
import com.taltavia.hungryirongolems.ai.EatIronGoal;

import net.minecraft.world.entity.animal.IronGolem;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = HungryIronGolemsMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME)
public class GolemEventHandler {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // The client check keeps AI goals on the server, where mob behaviour runs.
        if (event.getEntity() instanceof IronGolem golem && !event.getLevel().isClientSide()) {
            // Lower numbers mean higher priority when goals compete.
            golem.goalSelector.addGoal(1, new EatIronGoal(golem));
        }
    }
}
