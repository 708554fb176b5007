// Stand-in for Minecraft's net.minecraft.item.PickaxeItem.
package net.minecraft.item;

/**
 * No attack speed argument.
 */
public class PickaxeItem extends ToolItem {
    public PickaxeItem(ItemTier tier, float attackDamageIn, Item.Properties builder) {
        super(tier, attackDamageIn, builder);
    }
}
