/*
 * Defines the mod's common settings on one shared builder: heal amounts and hunger thresholds for
 * raw iron, nuggets and ingots, search ranges in blocks, and an eating cooldown in ticks, each
 * with a default and an allowed range. Code reads each value through get(), and SPEC is built last
 * from everything defined above it.
 */
package com.taltavia.hungryirongolems.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Heals are health points (a golem has 100); a threshold is the percent of max health missing.
 */
public class HungryIronGolemsConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.DoubleValue
        RAW_IRON_HEAL = BUILDER.comment("Raw iron heal").defineInRange("rawIronHeal", 15.0, 0.0, 100.0),
        RAW_IRON_THRESHOLD = BUILDER.comment("Raw iron threshold").defineInRange("rawIronThreshold", 15.0, 0.0, 100.0),
        IRON_NUGGET_HEAL = BUILDER.comment("Iron nugget heal").defineInRange("ironNuggetHeal", 5.0, 0.0, 100.0),
        IRON_NUGGET_THRESHOLD = BUILDER.comment("Iron nugget threshold").defineInRange("ironNuggetThreshold", 5.0, 0.0, 100.0),
        IRON_INGOT_HEAL = BUILDER.comment("Iron ingot heal, also from a lunchbox").defineInRange("ironIngotHeal", 25.0, 0.0, 100.0),
        IRON_INGOT_THRESHOLD = BUILDER.comment("Iron ingot threshold, also for a lunchbox")
            .defineInRange("ironIngotThreshold", 25.0, 0.0, 100.0),
        PICKUP_RANGE = BUILDER.comment("Blocks searched for iron items").defineInRange("pickupRange", 8.0, 1.0, 32.0),
        LUNCHBOX_RANGE = BUILDER.comment("Blocks searched for a lunchbox").defineInRange("lunchboxRange", 16.0, 1.0, 32.0);
    public static final ModConfigSpec.IntValue HEAL_COOLDOWN = BUILDER
        .comment("Ticks to wait after eating").defineInRange("healCooldown", 20, 0, 1200);

    /**
     * Must stay after the defines, since build() takes only the values already added to BUILDER.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
