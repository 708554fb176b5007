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

    public int func_200896_a(EquipmentSlotType slot) {
        return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
    }
}
