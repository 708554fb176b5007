// Stand-in for Minecraft's net.minecraft.item.ArmorItem: armour worn in one slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType slot;

    public ArmorItem(ArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
        // No armour or toughness modifiers are given, unlike Minecraft's ArmorItem.
        super(builder.maxDamage(materialIn.getDamageReductionAmount(slot)));
        this.slot = slot;
    }

    public EquipmentSlotType getEquipmentSlot() {
        return slot;
    }
}
