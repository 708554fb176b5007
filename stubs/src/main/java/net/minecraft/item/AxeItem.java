// Stand-in for Minecraft's net.minecraft.item.AxeItem.
package net.minecraft.item;

public class AxeItem extends ToolItem {
    /**
     * Takes no attack speed, unlike Minecraft's AxeItem constructor.
     */
    public AxeItem(ItemTier tier, float attackDamageIn, Item.Properties builder) {
        super(tier, attackDamageIn, builder);
    }
}
