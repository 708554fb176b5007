// Stand-in for Minecraft's net.minecraft.entity.merchant.villager.VillagerTrades: the wandering
// trader's trades by level (1 generic, 2 rare), filled when trades load.
package net.minecraft.entity.merchant.villager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

public class VillagerTrades {
    public static final Map<Integer, VillagerTrades.ITrade[]> field_221240_b = new HashMap<>();

    public interface ITrade {
        @Nullable
        MerchantOffer func_221182_a(Entity trader, Random rand);
    }
}
