// Stand-in for Minecraft's net.minecraft.item.ArmorItem: armour worn in one slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;

    public ArmorItem(ArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builder) {
        super(builder.func_200918_c(materialIn.func_200896_a(slot)));
        this.field_77881_a = slot;
    }

    public EquipmentSlotType func_185083_B_() {
        return field_77881_a;
    }
}
