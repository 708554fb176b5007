// Stand-in for Minecraft's net.minecraft.enchantment.SoulSpeedEnchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * Not a treasure enchantment, maximum level 1 here, unlike Minecraft.
 */
public class SoulSpeedEnchantment extends Enchantment {
    public SoulSpeedEnchantment(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) {
        super(rarityIn, EnchantmentType.ARMOR_FEET, slots);
    }
}
