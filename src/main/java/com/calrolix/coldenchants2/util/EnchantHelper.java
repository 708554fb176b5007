/*
 * Static yes/no tests that classify item stacks and enchantments by their runtime type.
 */
package com.calrolix.coldenchants2.util;

import com.calrolix.coldenchants2.enchantments.EnderPullEnchantment;
import com.calrolix.coldenchants2.enchantments.EnderThrowEnchantment;
import com.calrolix.coldenchants2.enchantments.EscapeArtistEnchantment;
import com.calrolix.coldenchants2.enchantments.FireballEnchantment;
import com.calrolix.coldenchants2.enchantments.FrostballEnchantment;
import com.calrolix.coldenchants2.enchantments.FrostfireEnchantment;
import com.calrolix.coldenchants2.enchantments.GoldenBiteEnchantment;
import com.calrolix.coldenchants2.enchantments.LevitateEnchantment;
import com.calrolix.coldenchants2.enchantments.PoseidonsCallEnchantment;
import com.calrolix.coldenchants2.enchantments.SandWallEnchantment;
import com.calrolix.coldenchants2.enchantments.WandererEnchantment;
import com.calrolix.coldenchants2.enchantments.YoYoEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TridentItem;

public class EnchantHelper {
    /**
     * Same test as SWORD_AXE with TridentItem added; because instanceof is used, subclasses of
     * these item classes also pass.
     */
    public static boolean WEAPONS(ItemStack stack) {
        return stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof AxeItem || stack.func_77973_b() instanceof TridentItem;
    }

    public static boolean SWORD_AXE(ItemStack stack) {
        return stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof AxeItem;
    }

    /**
     * Returns false for an instance of any of the twelve listed enchantment classes or their
     * subclasses, and true for every other enchantment. Putting another class in that group means
     * adding one more negated instanceof term here.
     */
    public static boolean RIGHT_CLICK(Enchantment ench) {
        return !(ench instanceof EnderPullEnchantment) && !(ench instanceof EnderThrowEnchantment) && !(ench instanceof EscapeArtistEnchantment) &&
                !(ench instanceof FireballEnchantment) && !(ench instanceof FrostballEnchantment) && !(ench instanceof FrostfireEnchantment) &&
                !(ench instanceof GoldenBiteEnchantment) && !(ench instanceof LevitateEnchantment) && !(ench instanceof PoseidonsCallEnchantment) &&
                !(ench instanceof SandWallEnchantment) && !(ench instanceof WandererEnchantment) && !(ench instanceof YoYoEnchantment);
    }
}
