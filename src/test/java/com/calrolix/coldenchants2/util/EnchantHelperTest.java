/*
 * Checks EnchantHelper's two item predicates on fixed vanilla items and its enchantment predicate
 * on freshly built enchantments, with no world needed. Each assertion joins several calls with &&
 * or ||, so a failure names the assertion but not which call broke it.
 */
package com.calrolix.coldenchants2.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.coldenchants2.enchantments.CleaveEnchantment;
import com.calrolix.coldenchants2.enchantments.FireballEnchantment;
import com.calrolix.coldenchants2.enchantments.YoYoEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import org.junit.jupiter.api.Test;

class EnchantHelperTest {

    @Test
    void weaponsAreSwordsAxesAndTridentsAndSwordAxeLeavesOutTridents() {
        ItemStack sword = new ItemStack(Items.field_151010_B);
        ItemStack axe = new ItemStack(Items.field_151006_E);
        ItemStack trident = new ItemStack(Items.field_203184_eO);
        ItemStack pickaxe = new ItemStack(Items.field_151005_D);
        ItemStack compass = new ItemStack(Items.field_151111_aL);

        // WEAPONS accepts all three, while SWORD_AXE below rejects the trident: among these items
        // the two predicates differ only there.
        assertTrue(EnchantHelper.WEAPONS(sword) && EnchantHelper.WEAPONS(axe) && EnchantHelper.WEAPONS(trident));
        // Neither the pickaxe, though a tool, nor the compass counts as a weapon.
        assertFalse(EnchantHelper.WEAPONS(pickaxe) || EnchantHelper.WEAPONS(compass));
        assertTrue(EnchantHelper.SWORD_AXE(sword) && EnchantHelper.SWORD_AXE(axe));
        assertFalse(EnchantHelper.SWORD_AXE(trident) || EnchantHelper.SWORD_AXE(pickaxe));
    }

    @Test
    void rightClickIsFalseOnlyForRightClickEnchantments() {
        // All three share rarity, type and slot, so only their classes tell them apart.
        Enchantment fireball = new FireballEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);
        Enchantment yoyo = new YoYoEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);
        Enchantment cleave = new CleaveEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);

        assertFalse(EnchantHelper.RIGHT_CLICK(fireball));
        assertFalse(EnchantHelper.RIGHT_CLICK(yoyo));
        assertTrue(EnchantHelper.RIGHT_CLICK(cleave));
        // null gives true rather than throwing.
        assertTrue(EnchantHelper.RIGHT_CLICK(null));
    }
}
