// Stand-in for Minecraft's net.minecraft.item.CompassItem.
package net.minecraft.item;

public class CompassItem extends Item {
    public CompassItem(Item.Properties builder) {
        super(builder);
    }
}
