/*
 * Adds an AI goal that lets an iron golem heal by eating iron: raw iron, nuggets or ingots lying
 * on the ground, or ingots taken from a nearby iron lunchbox block entity. canUse compares the
 * golem's missing-health percentage with per-type config thresholds, finds the best ground item
 * and the nearest stocked lunchbox, and stores the winner in healSource. start walks toward the
 * chosen target, tick eats once it is in reach, and stop clears everything. The targets, the heal
 * source and the cooldown are fields shared by these calls, and only canUse counts the cooldown
 * down.
 */
package com.taltavia.hungryirongolems.ai;

import com.taltavia.hungryirongolems.block.entity.IronLunchboxBlockEntity;
import com.taltavia.hungryirongolems.config.HungryIronGolemsConfig;

import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public class EatIronGoal extends Goal {
    private final IronGolem golem;
    /**
     * Set by findBestGroundIron whenever a qualifying item exists, even when the lunchbox source
     * wins; healSource decides which target start and tick actually follow.
     */
    private ItemEntity targetItem;
    private BlockPos targetLunchbox;
    /**
     * Decremented once per canUse call and consulted only there; tick and canContinueToUse ignore
     * it.
     */
    private int healCooldown = 0;
    private HealSource healSource = HealSource.NONE;

    private enum HealSource {
        NONE,
        GROUND,
        LUNCHBOX
    }

    /**
     * Each constant pairs an item with suppliers that read its heal amount and its minimum
     * missing-health percentage from config on every call, so config changes apply without
     * rebuilding the enum.
     */
    private enum IronType {
        RAW_IRON(Items.RAW_IRON, HungryIronGolemsConfig.RAW_IRON_HEAL::get, HungryIronGolemsConfig.RAW_IRON_THRESHOLD::get),
        IRON_NUGGET(Items.IRON_NUGGET, HungryIronGolemsConfig.IRON_NUGGET_HEAL::get, HungryIronGolemsConfig.IRON_NUGGET_THRESHOLD::get),
        IRON_INGOT(Items.IRON_INGOT, HungryIronGolemsConfig.IRON_INGOT_HEAL::get, HungryIronGolemsConfig.IRON_INGOT_THRESHOLD::get);

        private final Item item;
        private final Supplier<Double> healAmount;
        private final Supplier<Double> threshold;

        IronType(Item item, Supplier<Double> healAmount, Supplier<Double> threshold) {
            this.item = item;
            this.healAmount = healAmount;
            this.threshold = threshold;
        }

        public double getHealAmount() {
            return healAmount.get();
        }

        public double getThreshold() {
            return threshold.get();
        }

        public boolean matches(ItemStack stack) {
            return stack.is(item);
        }

        /**
         * Returns the first type whose item the stack holds; any other item, including an iron
         * block, gives an empty result.
         */
        public static Optional<IronType> fromItem(ItemStack stack) {
            for (IronType type : values()) {
                if (type.matches(stack)) {
                    return Optional.of(type);
                }
            }
            return Optional.empty();
        }
    }

    public EatIronGoal(IronGolem golem) {
        this.golem = golem;
        // MOVE and LOOK mark this goal as needing movement and head control, so the goal selector
        // won't run it alongside other goals that claim those flags.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Check cooldown
        if (healCooldown > 0) {
            // The cooldown is therefore measured in canUse polls rather than in ticks during which
            // the goal is running.
            healCooldown--;
            return false;
        }

        // Golem needs to be damaged
        if (golem.getHealth() >= golem.getMaxHealth()) {
            return false;
        }

        // Example: max health 100 and health 70 give (100 - 70) / 100 * 100 = 30, which is then
        // compared against each type's threshold.
        double missingHealthPercent = ((golem.getMaxHealth() - golem.getHealth()) / golem.getMaxHealth()) * 100.0;

        // Check for ground items
        IronType bestGroundType = findBestGroundIron(missingHealthPercent);

        // Check for lunchbox iron
        IronType bestLunchboxType = findBestLunchboxIron(missingHealthPercent);

        // Choose the best source based on heal amount
        if (bestGroundType != null && bestLunchboxType != null) {
            // Ties go to the ground item. The lunchbox is always rated as an ingot, so a ground
            // ingot beats it on a tie, while a ground nugget loses unless its configured heal is
            // at least the ingot heal.
            if (bestGroundType.getHealAmount() >= bestLunchboxType.getHealAmount()) {
                healSource = HealSource.GROUND;
                return true;
            } else {
                healSource = HealSource.LUNCHBOX;
                return true;
            }
        } else if (bestGroundType != null) {
            healSource = HealSource.GROUND;
            return true;
        } else if (bestLunchboxType != null) {
            healSource = HealSource.LUNCHBOX;
            return true;
        }

        return false;
    }

    @Override
    public boolean canContinueToUse() {
        // Stop if fully healed
        if (golem.getHealth() >= golem.getMaxHealth()) {
            return false;
        }

        // Recalculate missing health
        double missingHealthPercent = ((golem.getMaxHealth() - golem.getHealth()) / golem.getMaxHealth()) * 100.0;

        // Validate ground target
        if (healSource == HealSource.GROUND) {
            // The item may have been picked up, merged or emptied by something else since canUse
            // chose it.
            if (targetItem == null || !targetItem.isAlive() || targetItem.getItem().isEmpty()) {
                return false;
            }

            Optional<IronType> type = IronType.fromItem(targetItem.getItem());
            // The threshold is rechecked against current health, so once a bite drops the missing
            // percentage below the item's threshold, the goal ends.
            return type.isPresent() && missingHealthPercent >= type.get().getThreshold();

        } else if (healSource == HealSource.LUNCHBOX) {
            if (targetLunchbox == null) {
                return false;
            }
            // Looked up again on every call because the block may have been broken or replaced
            // since it was found.
            BlockEntity be = golem.level().getBlockEntity(targetLunchbox);
            if (!(be instanceof IronLunchboxBlockEntity lunchbox)) {
                return false;
            }

            // Check if golem still needs healing (iron ingot threshold)
            if (missingHealthPercent < IronType.IRON_INGOT.getThreshold()) {
                return false; // Stop eating - golem is healthy enough
            }

            // For lunchbox: need iron or blocks
            for (int i = 0; i < lunchbox.getContainerSize(); i++) {
                ItemStack stack = lunchbox.getItem(i);
                // Iron blocks keep the goal alive here, but consumeLunchboxIron heals only when
                // the stack it gets back is an ingot.
                if (stack.is(Items.IRON_INGOT) || stack.is(Items.IRON_BLOCK)) {
                    return true; // Can continue
                }
            }
            return false; // No iron available
        }

        return false;
    }

    
    @Override
    public void start() {
        if (healSource == HealSource.GROUND && targetItem != null) {
            // Speed modifier 1.0; the path is aimed at the item entity itself.
            golem.getNavigation().moveTo(targetItem, 1.0);
        } else if (healSource == HealSource.LUNCHBOX && targetLunchbox != null) {
            // Move to the center of the lunchbox block
            golem.getNavigation().moveTo(
                targetLunchbox.getX() + 0.5,
                targetLunchbox.getY(),
                targetLunchbox.getZ() + 0.5,
                1.0
            );
        }
    }

    @Override
    public void tick() {
        if (healSource == HealSource.GROUND && targetItem != null) {
            // Look at the item
            golem.getLookControl().setLookAt(targetItem, 10.0F, golem.getMaxHeadXRot());

            // Near enough to pick up?
            if (golem.distanceToSqr(targetItem) < 6.0) {
                // Reach is a squared distance: below 6.0 means closer than about 2.45 blocks.
                consumeGroundIron();
            }
        } else if (healSource == HealSource.LUNCHBOX && targetLunchbox != null) {
            // Look at the lunchbox
            golem.getLookControl().setLookAt(
                targetLunchbox.getX() + 0.5,
                targetLunchbox.getY() + 0.5,
                targetLunchbox.getZ() + 0.5,
                10.0F, golem.getMaxHeadXRot()
            );

            // Near enough to pick up? (within 4 blocks)
            if (golem.blockPosition().distSqr(targetLunchbox) < 16.0) {
                // distSqr compares block positions, so 16.0 means fewer than 4 blocks between the
                // golem's block and the lunchbox block.
                consumeLunchboxIron();
            }
        }
    }

    @Override
    public void stop() {
        // Clearing both targets keeps a stale target from leaking into the next run; the cooldown
        // is left as it is, so it still gates the next canUse.
        targetItem = null;
        targetLunchbox = null;
        healSource = HealSource.NONE;
        golem.getNavigation().stop();
    }

    private IronType findBestGroundIron(double missingHealthPercent) {
        // Search range comes from config
        double pickupRange = HungryIronGolemsConfig.PICKUP_RANGE.get();
        // The box is grown by the configured range on every side of the golem's own bounding box,
        // so reach is measured from its edges, not its centre.
        AABB searchBox = golem.getBoundingBox().inflate(pickupRange);
        List<ItemEntity> items = golem.level().getEntitiesOfClass(ItemEntity.class, searchBox);

        IronType bestType = null;
        ItemEntity bestItem = null;

        for (ItemEntity item : items) {
            Optional<IronType> typeOpt = IronType.fromItem(item.getItem());
            if (typeOpt.isPresent()) {
                IronType type = typeOpt.get();
                if (missingHealthPercent >= type.getThreshold()) {
                    // A strict greater-than keeps the first item found among equal heal amounts;
                    // distance plays no part in the choice.
                    if (bestType == null || type.getHealAmount() > bestType.getHealAmount()) {
                        bestType = type;
                        bestItem = item;
                    }
                }
            }
        }

        // When nothing qualifies, targetItem keeps whatever value it already had.
        if (bestItem != null) {
            targetItem = bestItem;
        }

        return bestType;
    }

    private IronType findBestLunchboxIron(double missingHealthPercent) {
        // Only consider lunchbox if the golem needs at least as much healing
        // as the iron ingot threshold
        // (Lunchboxes contain iron ingots or iron blocks - big health boost, so only use when substantially injured)
        if (missingHealthPercent < IronType.IRON_INGOT.getThreshold()) {
            return null; // Never calculate or scan if golem doesn't need big heal
        }

        double lunchboxRange = HungryIronGolemsConfig.LUNCHBOX_RANGE.get();
        BlockPos golemPos = golem.blockPosition();
        BlockPos closestLunchbox = null;
        double closestDistance = Double.MAX_VALUE;

        // Search for lunchboxes within range
        int range = (int) Math.ceil(lunchboxRange);
        // Visits every position in a cube of side 2 * range + 1; the range is rounded up first, so
        // 7.5 becomes 8 and gives 17^3 = 4913 positions per canUse. Only positions inside the
        // sphere are then looked up.
        for (BlockPos pos : BlockPos.betweenClosed(
            golemPos.offset(-range, -range, -range),
            golemPos.offset(range, range, range)
        )) {
            double distance = golemPos.distSqr(pos);
            // Comparing the squared distance with the squared range avoids a square root.
            if (distance <= (lunchboxRange * lunchboxRange)) {
                BlockEntity be = golem.level().getBlockEntity(pos);
                if (be instanceof IronLunchboxBlockEntity lunchbox) {
                    // Check if it has iron ingots or iron blocks
                    boolean hasIron = false;
                    for (int i = 0; i < lunchbox.getContainerSize(); i++) {
                        ItemStack stack = lunchbox.getItem(i);
                        if (stack.is(Items.IRON_INGOT) || stack.is(Items.IRON_BLOCK)) {
                            hasIron = true;
                            break;
                        }
                    }

                    if (hasIron && distance < closestDistance) {
                        closestDistance = distance;
                        // immutable() is required because betweenClosed reuses one mutable
                        // position for every iteration.
                        closestLunchbox = pos.immutable();
                    }
                }
            }
        }

        if (closestLunchbox != null) {
            targetLunchbox = closestLunchbox;
            // Any stocked lunchbox is reported as an ingot, so canUse rates it by the ingot heal
            // amount.
            return IronType.IRON_INGOT; // Use iron ingot stats
        }

        return null;
    }

    private void consumeGroundIron() {
        // The item may have been picked up or despawned since the previous tick.
        if (targetItem == null || !targetItem.isAlive()) return;

        ItemStack stack = targetItem.getItem();
        Optional<IronType> typeOpt = IronType.fromItem(stack);

        if (typeOpt.isPresent()) {
            IronType type = typeOpt.get();

            // Heal the golem
            golem.heal((float) type.getHealAmount());

            // Consume one item
            stack.shrink(1);
            // shrink changes the entity's own stack; an emptied stack means the entity is
            // discarded, and otherwise the stack is set back on the entity.
            if (stack.isEmpty()) {
                targetItem.discard();
            } else {
                targetItem.setItem(stack);
            }

            // Set cooldown
            healCooldown = HungryIronGolemsConfig.HEAL_COOLDOWN.get();

            // Play sound effect
            golem.playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);
        }
    }

    private void consumeLunchboxIron() {
        if (targetLunchbox == null) {
            return;
        }

        BlockEntity be = golem.level().getBlockEntity(targetLunchbox);
        if (be instanceof IronLunchboxBlockEntity lunchbox) {
            // Extract one iron ingot from the lunchbox
            ItemStack extracted = lunchbox.extractIronIngot();

            // If the returned stack is empty or not an ingot, there is no heal, no cooldown and no
            // sound; canContinueToUse then decides whether to keep trying.
            if (!extracted.isEmpty() && extracted.is(Items.IRON_INGOT)) {
                // Heal with iron ingot amount
                golem.heal((float) IronType.IRON_INGOT.getHealAmount());

                // Set cooldown
                healCooldown = HungryIronGolemsConfig.HEAL_COOLDOWN.get();

                // Play sound effect
                golem.playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);

                // Update lunchbox
                lunchbox.setChanged();
            }
        }
    }
}
