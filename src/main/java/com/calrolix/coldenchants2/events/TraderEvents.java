/*
 * Adds enchanted-book offers to the wandering trader's trade pools whenever Forge posts
 * WandererTradesEvent, each offer gated by two flags read from ConfigurationHandler.SETTINGS.
 */
package com.calrolix.coldenchants2.events;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigurationHandler;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class TraderEvents {

    @SubscribeEvent
    public static void wanderertrades(WandererTradesEvent event) {

        // Both the enchantment's own flag and its trade flag must be on; if either is off, the
        // generic pool is left untouched.
        if (ConfigurationHandler.SETTINGS.hearthing.get() && ConfigurationHandler.SETTINGS.tradeHearth.get()) {

            ItemStack hearthingBook = new ItemStack(Items.field_151134_bR);
            EnchantedBookItem.func_92115_a(hearthingBook, new EnchantmentData(ModEnchantments.HEARTHING_ENCHANTMENT.get(), 1));

            // Under Forge's BasicTrade constructor this costs 10 emeralds, can be used 10 times
            // before it locks, and grants 200 experience.
            event.getGenericTrades().add(new BasicTrade(10, hearthingBook, 10, 200));
        }

        if (ConfigurationHandler.SETTINGS.wanderer.get() && ConfigurationHandler.SETTINGS.tradeWanderer.get()) {

            ItemStack wanderBook = new ItemStack(Items.field_151134_bR);
            EnchantedBookItem.func_92115_a(wanderBook, new EnchantmentData(ModEnchantments.WANDERER_ENCHANTMENT.get(), 1));

            // Goes into the rare pool instead of the generic one, and allows 3 uses rather than
            // 10.
            event.getRareTrades().add(new BasicTrade(10, wanderBook, 3, 200));
        }
    }
}
