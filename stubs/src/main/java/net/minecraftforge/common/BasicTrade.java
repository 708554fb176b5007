// Stand-in for Forge's net.minecraftforge.common.BasicTrade: a fixed trade of emeralds for an item.
package net.minecraftforge.common;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;

public class BasicTrade implements VillagerTrades.ITrade {
    protected final ItemStack price;
    protected final ItemStack forSale;
    protected final int maxTrades;
    protected final int xp;

    public BasicTrade(ItemStack price, ItemStack forSale, int maxTrades, int xp) {
        this.price = price;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
        this.xp = xp;
    }

    public BasicTrade(int emeralds, ItemStack forSale, int maxTrades, int xp) {
        this(new ItemStack(Items.field_151166_bC, emeralds), forSale, maxTrades, xp);
    }

    @Nullable
    @Override
    public MerchantOffer func_221182_a(Entity trader, Random rand) {
        // Forge's offer also carries a second price and a price multiplier, which this stub lacks.
        return new MerchantOffer(price, forSale, maxTrades, xp);
    }
}
