// Stand-in for Minecraft's net.minecraft.item.ArmorMaterial: armour durability per slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public enum ArmorMaterial {
    LEATHER(5);

    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
    private final int maxDamageFactor;

    ArmorMaterial(int maxDamageFactor) {
        this.maxDamageFactor = maxDamageFactor;
    }

    /**
     * Gives durability (leather CHEST: 16 * 5 = 80), as Minecraft's getDurability does;
     * Minecraft's method of this name gives armour points.
     */
    public int getDamageReductionAmount(EquipmentSlotType slot) {
        return MAX_DAMAGE_ARRAY[slot.getIndex()] * maxDamageFactor;
    }
}
