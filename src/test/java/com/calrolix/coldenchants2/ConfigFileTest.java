/*
 * Writes a common config file that switches Flurry off and stops the wandering trader selling
 * Wanderer, points the game directory at it, and loads the mod. The tests then check that the
 * switch reaches both the enchanting table and trading, while entries the file leaves out keep
 * their defaults. The file must exist before Game.load, because the load happens only once per JVM
 * and reads the config at that time.
 */
package com.calrolix.coldenchants2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import com.calrolix.coldenchants2.events.TraderEventsTest;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod loaded with a config file. ConfigChecker reads its values once per JVM, so surefire runs
 * this class alone in a JVM of its own (see pom.xml).
 */
class ConfigFileTest {
    /**
     * JUnit creates this directory before the static setup runs, which is why it must be static.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void loadWithConfigFile() throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        // Two TOML sections with quoted keys; every other setting keeps its default.
        Files.write(gameDir.resolve("config/coldenchants2-common.toml"), Arrays.asList(
                "[\"Enable/Disable Enchantments in Survival Mode\"]",
                "\"Flurry Enabled\" = false",
                "[\"Wandering Trader Settings\"]",
                "\"Trader can sell Wanderer Enchantments\" = false"));
        // Game.load reads game.dir and otherwise falls back to target/test-game, so this property
        // must be set before the load.
        System.setProperty("game.dir", gameDir.toString());
        Game.load();
    }

    @Test
    void aDisabledEnchantmentIsNeitherPutOnAtTheTableNorTraded() {
        ItemStack sword = new ItemStack(Items.field_151040_l);
        Enchantment flurry = Game.enchantment("flurry");
        Enchantment crit = Game.enchantment("crit");
        assertFalse(flurry.canApplyAtEnchantingTable(sword));
        // This is the check EnchantingRulesTest labels as trade, so false here shows the switch
        // also covers trading.
        assertFalse(flurry.func_230309_h_());
        // An entry the file leaves out keeps its default.
        assertTrue(crit.canApplyAtEnchantingTable(sword));
        assertTrue(crit.func_230309_h_());
    }

    @Test
    void aTraderSwitchOffTakesOnlyItsBookOffTheWanderer() {
        // With Wanderer switched off, the first call returns one offer, the Hearthing book, and
        // the second returns an empty list.
        assertEquals(1, TraderEventsTest.wandererOffers(1).size());
        assertTrue(TraderEventsTest.wandererOffers(1).get(0).contains("coldenchants2:hearthing 1"));
        assertEquals(Collections.emptyList(), TraderEventsTest.wandererOffers(2));
    }
}
