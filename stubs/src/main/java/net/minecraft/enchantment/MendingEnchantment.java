// Stand-in for Minecraft's net.minecraft.enchantment.MendingEnchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * Not a treasure enchantment here, unlike Minecraft's.
 */
public class MendingEnchantment extends Enchantment {
    public MendingEnchantment(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) {
        super(rarityIn, EnchantmentType.BREAKABLE, slots);
    }
}
