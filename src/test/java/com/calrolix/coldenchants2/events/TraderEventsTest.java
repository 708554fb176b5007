/*
 * Checks the wandering trader's trades after the trade lists are rebuilt. wandererOffers turns
 * each trade of one list into a line of text, and the test compares whole lists. So an extra,
 * missing or reordered trade fails as surely as a changed price, use count or experience reward.
 */
package com.calrolix.coldenchants2.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.calrolix.coldenchants2.Game;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraftforge.common.VillagerTradingManager;
import org.junit.jupiter.api.Test;

public class TraderEventsTest {

    /** The host loads the wandering trader's trades; each offer of a list (1 generic, 2 rare), in words. */
    public static List<String> wandererOffers(int list) {
        Game.load();
        VillagerTradingManager.loadTrades();
        List<String> offers = new ArrayList<>();
        // field_221240_b maps a list number to that list's trades. A number with no entry makes
        // get return null and the loop throw.
        for (VillagerTrades.ITrade trade : VillagerTrades.field_221240_b.get(list)) {
            // No merchant: a BasicTrade's offer does not depend on who makes it.
            MerchantOffer offer = trade.func_221182_a(null, new Random());
            ItemStack price = offer.func_222218_a();
            ItemStack sold = offer.func_222200_d();
            // Each stored enchantment is a compound with an "id" string and a "lvl" short, shown
            // as "coldenchants2:hearthing 1". Several are joined by ", ", and a sold item with
            // none gives empty parentheses.
            String stored = EnchantedBookItem.func_92110_g(sold).stream()
                    .map(entry -> entry.func_74779_i("id") + " " + entry.func_74765_d("lvl")).collect(Collectors.joining(", "));
            // Items print as their registry names, so a line reads "10 minecraft:emerald for 1
            // minecraft:enchanted_book (...), 10 uses, 200 xp".
            offers.add(price.func_190916_E() + " " + price.func_77973_b() + " for " + sold.func_190916_E() + " " + sold.func_77973_b()
                    + " (" + stored + "), " + offer.func_222214_i() + " uses, " + offer.func_222210_n() + " xp");
        }
        return offers;
    }

    @Test
    void theWandererSellsAHearthingBookAndRarelyAWandererBook() {
        // List equality means each list must hold exactly this one trade, with nothing before or
        // after it.
        assertEquals(Arrays.asList("10 minecraft:emerald for 1 minecraft:enchanted_book (coldenchants2:hearthing 1), 10 uses, 200 xp"),
                wandererOffers(1));
        assertEquals(Arrays.asList("10 minecraft:emerald for 1 minecraft:enchanted_book (coldenchants2:wanderer 1), 3 uses, 200 xp"),
                wandererOffers(2));
    }
}
