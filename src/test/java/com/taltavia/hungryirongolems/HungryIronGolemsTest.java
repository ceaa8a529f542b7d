/*
 * Tests the mod end to end. It loads the mod once through StandInLoader, builds golems, dropped
 * items and lunchboxes with the StandInExample helpers, then ticks the world and measures how
 * health changes. The cases cover the creative tab and its translations, golems not eating on the
 * client, the choice of ground item and the cooldown, eating from the nearest lunchbox, and the
 * lunchbox's item filter.
 */
package com.taltavia.hungryirongolems;

import static com.taltavia.hungryirongolems.config.HungryIronGolemsConfig.*;
import static net.minecraft.world.item.Items.*;
import static net.neoforged.fml.StandInExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.taltavia.hungryirongolems.block.entity.IronLunchboxBlockEntity;
import com.taltavia.hungryirongolems.event.GolemEventHandler;
import com.taltavia.hungryirongolems.item.*;

import java.util.List;

import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLoader;

import org.junit.jupiter.api.*;

class HungryIronGolemsTest {
    /**
     * Each test gets a fresh server-side world, because JUnit builds a new instance for every test
     * method.
     */
    private final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        // After the first call, StandInLoader returns at once, so the handlers are registered a
        // single time for all tests.
        StandInLoader.load(HungryIronGolemsMod.class, GolemEventHandler.class);
    }

    // Ticks until the golem's health changes, at most 100 times.
    private static double eat(Level level, IronGolem golem) {
        float before = golem.getHealth();
        // Returns 0 if health stays exactly equal for all 100 ticks.
        for (int i = 0; i < 100 && golem.getHealth() == before; i++) level.tick();
        return golem.getHealth() - before;
    }

    @Test
    void creativeTabShowsTheLunchboxUnderTranslatedNames() throws Exception {
        CreativeModeTab tab = ModCreativeTabs.HUNGRY_IRON_GOLEMS_TAB.get();
        assertSame(ModItems.IRON_LUNCHBOX.get(), tab.getIconItem().getItem());
        assertEquals(List.of(ModItems.IRON_LUNCHBOX.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        String lang = new String(getClass().getResourceAsStream("/assets/hungryirongolems/lang/en_us.json").readAllBytes());
        // Here the tab title reads back as its translation key, so that key must appear quoted in
        // en_us.json.
        assertTrue(lang.contains('"' + tab.getDisplayName().getString() + '"'));
        assertTrue(lang.contains("\"block.hungryirongolems.iron_lunchbox\""));
    }

    @Test
    void clientGolemsDoNotEat() {
        Level client = new Level(true);
        drop(client, IRON_INGOT, 1);
        // On a client world the golem at 50 must not heal, even with an ingot lying there.
        assertEquals(0, eat(client, golem(client, 50)));
    }

    @Test
    void golemEatsTheBestGroundIronItsHurtAllowsThenWaits() {
        // With the defaults the golem starts at 75, exactly at the ingot threshold.
        IronGolem golem = golem(level, 100 - IRON_INGOT_THRESHOLD.get());
        ItemEntity nugget = drop(level, IRON_NUGGET, 1), raw = drop(level, RAW_IRON, 1), ingots = drop(level, IRON_INGOT, 2);
        ItemEntity stick = drop(level, STICK, 1);
        float hurt = golem.getHealth();
        // The expected heal is the smaller of ingot heal and threshold, 25 with the defaults, and
        // one of the two ingots is gone.
        assertEquals(Math.min(IRON_INGOT_HEAL.get(), IRON_INGOT_THRESHOLD.get()), eat(level, golem), 1e-4);
        assertEquals(1, ingots.getItem().getCount());
        // One more tick, then health is set back; it must then stay put for HEAL_COOLDOWN ticks
        // while the golem waits.
        level.tick();
        golem.setHealth(hurt);
        for (int i = 0; i < HEAL_COOLDOWN.get(); i++) level.tick();
        assertEquals(hurt, golem.getHealth());
        // Once the cooldown ends, the golem eats the second ingot.
        eat(level, golem);
        // With the defaults this is 86: 14 missing is under raw iron's threshold of 15 but over
        // the nugget's 5, so the nugget is chosen and heals 5.
        golem.setHealth((float) (101 - RAW_IRON_THRESHOLD.get()));
        assertEquals(IRON_NUGGET_HEAL.get(), eat(level, golem), 1e-4);
        // Both ingots and the nugget are eaten; the raw iron and the stick remain.
        assertTrue(!ingots.isAlive() && !nugget.isAlive() && raw.isAlive() && stick.isAlive());
    }

    @Test
    void hurtGolemEatsFromTheNearestLunchboxBreakingABlock() {
        // The golems stand at the origin, so the box holding a block is 5 blocks away and the box
        // holding an ingot is 9 away.
        IronLunchboxBlockEntity near = lunchbox(level, 5, IRON_BLOCK), far = lunchbox(level, -9, IRON_INGOT);
        // At 76 health, one short of the ingot threshold, this golem takes nothing.
        assertEquals(0, eat(level, golem(level, 101 - IRON_INGOT_THRESHOLD.get())));
        // A golem at 50 eats from the nearer box, gaining one ingot's heal.
        assertEquals(IRON_INGOT_HEAL.get(), eat(level, golem(level, 100 - 2 * IRON_INGOT_THRESHOLD.get())), 1e-4);
        // The near box's block became nine ingots: one eaten and eight left in slot 0. The far box
        // is untouched.
        assertTrue(near.getItem(0).is(IRON_INGOT) && near.getItem(0).getCount() == 8 && far.getItem(0).is(IRON_INGOT));
    }

    @Test
    void lunchboxTakesOnlyIronThroughItsItemHandler() {
        assertTrue(lunchbox(level, 0, IRON_INGOT).getItem(0).is(IRON_INGOT));
        assertTrue(lunchbox(level, 1, IRON_BLOCK).getItem(0).is(IRON_BLOCK));
        // The stick is refused through the capability, so slot 0 stays empty.
        assertTrue(lunchbox(level, 2, STICK).getItem(0).isEmpty());
    }
}
