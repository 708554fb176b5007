// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentData: an enchantment and a level.
package net.minecraft.enchantment;

public class EnchantmentData {
    public final Enchantment enchantment;
    public final int level;

    public EnchantmentData(Enchantment enchantmentObj, int enchLevel) {
        this.enchantment = enchantmentObj;
        this.level = enchLevel;
    }
}
