// Stand-in for Minecraft's net.minecraft.enchantment.DepthStriderEnchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * Maximum level is 1 here; Minecraft's is 3.
 */
public class DepthStriderEnchantment extends Enchantment {
    public DepthStriderEnchantment(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) {
        super(rarityIn, EnchantmentType.ARMOR_FEET, slots);
    }
}
