// Stand-in for Minecraft's net.minecraft.item.BowItem.
package net.minecraft.item;

public class BowItem extends ShootableItem {
    public BowItem(Item.Properties builder) {
        super(builder);
    }
}
