// Stand-in for Minecraft's net.minecraft.enchantment.ThornsEnchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * Maximum level 1 here, and attackers take no damage, unlike Minecraft.
 */
public class ThornsEnchantment extends Enchantment {
    public ThornsEnchantment(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) {
        super(rarityIn, EnchantmentType.ARMOR_CHEST, slots);
    }
}
