// Stand-in for Minecraft's net.minecraft.item.ShieldItem.
package net.minecraft.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties builder) {
        super(builder);
    }
}
