// Stand-in for Minecraft's net.minecraft.item.ShovelItem.
package net.minecraft.item;

/**
 * No attack speed argument.
 */
public class ShovelItem extends ToolItem {
    public ShovelItem(ItemTier tier, float attackDamageIn, Item.Properties builder) {
        super(tier, attackDamageIn, builder);
    }
}
