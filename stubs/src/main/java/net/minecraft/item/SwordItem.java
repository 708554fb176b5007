// Stand-in for Minecraft's net.minecraft.item.SwordItem.
package net.minecraft.item;

/**
 * No attack speed argument.
 */
public class SwordItem extends TieredItem {
    public SwordItem(ItemTier tier, float attackDamageIn, Item.Properties builder) {
        super(tier, attackDamageIn, builder);
    }
}
