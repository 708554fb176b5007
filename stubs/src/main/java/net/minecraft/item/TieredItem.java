// Stand-in for Minecraft's net.minecraft.item.TieredItem: an item made of a tool material.
package net.minecraft.item;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Main-hand damage is a bare number, not Minecraft's modifier multimap, and there is no attack
 * speed.
 */
public class TieredItem extends Item {
    private final float attackDamage;

    public TieredItem(ItemTier tier, float attackDamage, Item.Properties builder) {
        super(builder.maxDamage(tier.getMaxUses()));
        this.attackDamage = attackDamage + tier.getAttackDamage();
    }

    @Override
    public Map<Attribute, Double> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        return slot == EquipmentSlotType.MAINHAND ? Collections.singletonMap(Attributes.field_233823_f_, (double) attackDamage) : Collections.emptyMap();
    }
}
