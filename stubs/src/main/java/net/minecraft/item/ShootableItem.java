// Stand-in for Minecraft's net.minecraft.item.ShootableItem.
package net.minecraft.item;

/**
 * No ammo predicate.
 */
public abstract class ShootableItem extends Item {
    public ShootableItem(Item.Properties builder) {
        super(builder);
    }
}
