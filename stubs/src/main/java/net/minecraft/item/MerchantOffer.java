// Stand-in for Minecraft's net.minecraft.item.MerchantOffer: one trade a merchant offers.
package net.minecraft.item;

/**
 * One price stack, no uses count or price changes, unlike Minecraft.
 */
public class MerchantOffer {
    private final ItemStack buyingStackFirst;
    private final ItemStack sellingStack;
    private final int maxUses;
    private final int givenExp;

    public MerchantOffer(ItemStack buyingStackFirst, ItemStack sellingStack, int maxUses, int givenExp) {
        this.buyingStackFirst = buyingStackFirst;
        this.sellingStack = sellingStack;
        this.maxUses = maxUses;
        this.givenExp = givenExp;
    }

    public ItemStack func_222218_a() {
        return buyingStackFirst;
    }

    public ItemStack func_222200_d() {
        return sellingStack;
    }

    public int func_222214_i() {
        return maxUses;
    }

    public int func_222210_n() {
        return givenExp;
    }
}
