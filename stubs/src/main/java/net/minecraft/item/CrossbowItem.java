// Stand-in for Minecraft's net.minecraft.item.CrossbowItem.
package net.minecraft.item;

/**
 * Cannot load or fire, unlike the game's crossbow.
 */
public class CrossbowItem extends ShootableItem {
    public CrossbowItem(Item.Properties builder) {
        super(builder);
    }
}
