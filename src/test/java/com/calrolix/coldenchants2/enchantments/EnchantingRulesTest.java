/*
 * Checks the rules the host game reads from each enchantment under the default config. These cover
 * which items the enchanting table offers it on, which pairs may share an item, maximum levels and
 * enchantability bounds. They also check that no enchantment is treasure-only and that every one
 * can be traded. Names go through ench, which tries the vanilla registry first, so a pair can mix
 * a vanilla enchantment with one of the mod's.
 */
package com.calrolix.coldenchants2.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.coldenchants2.ColdEnchants2;
import com.calrolix.coldenchants2.Game;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The rules the host asks of the mod's enchantments (default config: everything enabled). */
class EnchantingRulesTest {
    /**
     * The twelve enchantments that act when the item is used; the test below requires that no two
     * of them fit on one item, while each still fits with cleave and strength.
     */
    private static final String[] RIGHT_CLICK = {"ender_pull", "ender_throw", "escape_artist", "fireball", "frostball", "frostfire",
        "golden_bite", "levitate", "poseidons_call", "sand_wall", "wanderer", "yoyo"};

    /** A vanilla enchantment by its "minecraft:" name, else one of the mod's. */
    private static Enchantment ench(String name) {
        Game.load();
        // A bare name such as "thorns" parses into the minecraft namespace; when that lookup
        // yields null, the name is taken as one of the mod's.
        Enchantment vanilla = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(name));
        return vanilla != null ? vanilla : Game.enchantment(name);
    }

    private static boolean together(String a, String b) {
        // Asks the first enchantment about the second, and the host's check asks both ways.
        return ench(a).func_191560_c(ench(b));
    }

    @Test
    void theTableTakesEachEnchantmentOnlyOnItsItems() {
        // "name +item -item": the table accepts the enchantment on +items and refuses it on -items.
        String[] rules = {
            "flurry +iron_sword +golden_sword -iron_axe -trident -golden_pickaxe -leather_chestplate -compass",
            "levitate +golden_sword -golden_axe -trident",
            "golden_bite +golden_sword -iron_sword -golden_pickaxe -golden_hoe",
            "escape_artist +iron_sword -golden_pickaxe",
            "chopper +iron_axe +golden_axe -golden_pickaxe -golden_shovel -iron_sword",
            "hearthing -golden_pickaxe -iron_sword",
            "wanderer -golden_pickaxe -iron_sword",
            "bounding +leather_boots -leather_chestplate -iron_sword",
            "counter +leather_chestplate -leather_boots -leather_helmet",
            "night_vision +leather_helmet -leather_leggings",
            "slimy +leather_helmet +leather_chestplate +leather_leggings +leather_boots -iron_sword",
            "smithing +leather_leggings -iron_sword -bow",
            "reinforced +iron_sword +golden_hoe +leather_boots +bow +shield +trident -compass -stone",
            "renew +bow +golden_shovel -compass -stone"};
        // Each rule's first word is the enchantment, and every following word is an item id
        // prefixed by its expected answer.
        for (String rule : rules) {
            String[] words = rule.split(" ");
            Enchantment enchantment = Game.enchantment(words[0]);
            for (int i = 1; i < words.length; i++) {
                ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[i].substring(1))));
                // The sign decides the expected result, so "+iron_sword" must be accepted and
                // "-compass" refused; substring(1) strips the sign to get the item id.
                assertEquals(words[i].charAt(0) == '+', enchantment.canApplyAtEnchantingTable(stack), words[0] + " on " + words[i]);
            }
        }
    }

    @Test
    void rightClickEnchantmentsShareNoItemWithEachOther() {
        for (String a : RIGHT_CLICK) {
            assertTrue(together(a, "cleave") && together(a, "strength"), a);
            // The inner loop also meets b equal to a, so each right-click enchantment must refuse
            // itself as well.
            for (String b : RIGHT_CLICK) {
                assertFalse(together(a, b), a + " with " + b);
            }
        }
        // The host asks both ways, so the other side hides Levitate's own answer: ask it alone.
        LevitateEnchantment levitate = (LevitateEnchantment) Game.enchantment("levitate");
        for (String other : RIGHT_CLICK) {
            // The one-way check is Levitate's own answer alone: it must refuse every right-click
            // enchantment, itself included, and accept cleave.
            assertFalse(levitate.func_77326_a(ench(other)), other);
        }
        assertTrue(levitate.func_77326_a(ench("cleave")));
    }

    @Test
    void excludingPairsShareNoItemAndNothingSharesWithItself() {
        // func_191560_c asks both enchantments (func_77326_a each way).
        String[] apart = {"flurry/crit", "gravity/cleave", "reinforced/renew", "hearthing/wanderer", "firebrand/freeze",
            "venom/wither", "poison_cloud/venom", "healing/lifestealing", "summoner/wisp_caller",
            "bounding/momentum", "bounding/depth_strider", "nether_run/frost_walker", "counter/thorns"};
        for (String pair : apart) {
            String[] ab = pair.split("/");
            assertFalse(together(ab[0], ab[1]), pair);
        }
        // Checked directly against the vanilla enchantment object, since neither reinforced nor
        // renew may share an item with it.
        assertFalse(ench("reinforced").func_191560_c(Enchantments.field_185296_A));
        assertFalse(ench("renew").func_191560_c(Enchantments.field_185296_A));
        String[] along = {"flurry/cleave", "crit/gravity", "reinforced/smithing", "renew/smithing", "hearthing/reinforced",
            "firebrand/venom", "bounding/reinforced", "counter/restful"};
        for (String pair : along) {
            String[] ab = pair.split("/");
            assertTrue(together(ab[0], ab[1]), pair);
        }
        // Walks the whole registry and keeps the mod's namespace, so an enchantment missing from
        // the lists above is still checked against itself.
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if (enchantment.getRegistryName().func_110624_b().equals(ColdEnchants2.MOD_ID)) {
                assertFalse(enchantment.func_191560_c(enchantment), enchantment.getRegistryName().toString());
            }
        }
    }

    @Test
    void levelsEnchantabilityTreasureAndTrade() {
        String[] maxLevels = {"flurry 2", "crit 3", "counter 5", "weighted 5", "levitate 1", "hearthing 1", "wisdom 2"};
        for (String entry : maxLevels) {
            String[] nameAndLevel = entry.split(" ");
            assertEquals(Integer.parseInt(nameAndLevel[1]), Game.enchantment(nameAndLevel[0]).func_77325_b(), entry);
        }
        // Minimum 15 + 9 per level above 1; maximum from the base minimum (1 + 10 * level) + 50.
        Enchantment flurry = Game.enchantment("flurry");
        // Level 1 gives 15 and level 2 gives 15 + 9 = 24; the maximum for level 1 is 1 + 10 + 50 =
        // 61, and for level 2 it is 1 + 20 + 50 = 71.
        assertEquals(15, flurry.func_77321_a(1));
        assertEquals(24, flurry.func_77321_a(2));
        assertEquals(61, flurry.func_223551_b(1));
        assertEquals(71, flurry.func_223551_b(2));
        Enchantment counter = Game.enchantment("counter");
        // Counter at level 5: 15 + 9 * 4 = 51 and 1 + 50 + 50 = 101.
        assertEquals(51, counter.func_77321_a(5));
        assertEquals(101, counter.func_223551_b(5));

        long ours = 0;
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if (enchantment.getRegistryName().func_110624_b().equals(ColdEnchants2.MOD_ID)) {
                assertFalse(enchantment.func_185261_e(), enchantment.getRegistryName() + " treasure");
                assertTrue(enchantment.func_230309_h_(), enchantment.getRegistryName() + " trade");
                ours++;
            }
        }
        // Ties this loop to the 58 that LoadTest finds registered, so every one of them was
        // checked for treasure and trade.
        assertEquals(58, ours);
    }
}
