// Stand-in for Minecraft's net.minecraft.item.TridentItem.
package net.minecraft.item;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Main-hand damage 8 only: no attack speed, throwing or riptide.
 */
public class TridentItem extends Item {
    public TridentItem(Item.Properties builder) {
        super(builder);
    }

    @Override
    public Map<Attribute, Double> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        return slot == EquipmentSlotType.MAINHAND ? Collections.singletonMap(Attributes.field_233823_f_, 8.0D) : Collections.emptyMap();
    }
}
