// Stand-in for Minecraft's net.minecraft.item.ToolItem.
package net.minecraft.item;

/**
 * Lacks speed, effective blocks.
 */
public class ToolItem extends TieredItem {
    public ToolItem(ItemTier tier, float attackDamageIn, Item.Properties builder) {
        super(tier, attackDamageIn, builder);
    }
}
