// Stand-in for Minecraft's net.minecraft.item.HoeItem.
package net.minecraft.item;

public class HoeItem extends ToolItem {
    /**
     * Takes a float damage and no speed, where Minecraft's HoeItem takes an int damage and a
     * speed.
     */
    public HoeItem(ItemTier tier, float attackDamageIn, Item.Properties builder) {
        super(tier, attackDamageIn, builder);
    }
}
