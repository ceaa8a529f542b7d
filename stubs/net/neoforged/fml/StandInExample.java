// The stand-in host's example scene for this mod; the tests build their scenes with it too.
package net.neoforged.fml;

import com.taltavia.hungryirongolems.HungryIronGolemsMod;
import com.taltavia.hungryirongolems.block.ModBlocks;
import com.taltavia.hungryirongolems.block.entity.IronLunchboxBlockEntity;
import com.taltavia.hungryirongolems.event.GolemEventHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;

public class StandInExample {
    public static IronGolem golem(Level level, double health) {
        IronGolem golem = new IronGolem(level);
        golem.setHealth((float) health);
        level.addFreshEntity(golem);
        return golem;
    }

    public static ItemEntity drop(Level level, Item item, int count) {
        ItemEntity entity = new ItemEntity(level, 3, 0, 0, new ItemStack(item, count));
        level.addFreshEntity(entity);
        return entity;
    }

    // Places a lunchbox and offers it an item through its item handler, as a hopper would.
    public static IronLunchboxBlockEntity lunchbox(Level level, int x, Item item) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.setBlockAndUpdate(pos, ModBlocks.IRON_LUNCHBOX.get().defaultBlockState());
        level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, new ItemStack(item), false);
        return (IronLunchboxBlockEntity) level.getBlockEntity(pos);
    }

    public static void main(String[] args) throws Exception {
        StandInLoader.load(HungryIronGolemsMod.class, GolemEventHandler.class);
        Level level = new Level(false);
        IronLunchboxBlockEntity lunchbox = lunchbox(level, 6, Items.IRON_BLOCK);
        ItemEntity nuggets = drop(level, Items.IRON_NUGGET, 3);
        IronGolem golem = golem(level, 40);
        for (int tick = 0; tick <= 80; tick += 20) {
            ItemStack lunch = lunchbox.getItem(0);
            System.out.printf("tick %d: golem health %.0f, iron nuggets on the ground %d, lunchbox %d %s%n", tick, golem.getHealth(),
                nuggets.getItem().getCount(), lunch.getCount(), lunch.is(Items.IRON_BLOCK) ? "iron block" : "iron ingots");
            for (int i = 0; i < 20; i++) level.tick();
        }
    }
}
