// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentType: which items an enchantment type
// may go on.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    ARMOR(item -> item instanceof ArmorItem),
    ARMOR_FEET(item -> isArmorFor(item, EquipmentSlotType.FEET)),
    ARMOR_CHEST(item -> isArmorFor(item, EquipmentSlotType.CHEST)),
    ARMOR_HEAD(item -> isArmorFor(item, EquipmentSlotType.HEAD)),
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof ToolItem),
    BREAKABLE(Item::isDamageable),
    /**
     * Only armour items count here; Minecraft also accepts elytra, carved pumpkins and heads.
     */
    WEARABLE(item -> item instanceof ArmorItem);

    private final Predicate<Item> accepts;

    EnchantmentType(Predicate<Item> accepts) {
        this.accepts = accepts;
    }

    public boolean canEnchantItem(Item itemIn) {
        return accepts.test(itemIn);
    }

    private static boolean isArmorFor(Item item, EquipmentSlotType slot) {
        return item instanceof ArmorItem && ((ArmorItem) item).getEquipmentSlot() == slot;
    }
}
