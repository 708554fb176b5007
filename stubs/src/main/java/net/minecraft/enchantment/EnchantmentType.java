// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentType: which items an enchantment type
// may go on.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    ARMOR {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof ArmorItem;
        }
    },
    ARMOR_FEET {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof ArmorItem && ((ArmorItem) itemIn).getEquipmentSlot() == EquipmentSlotType.FEET;
        }
    },
    ARMOR_CHEST {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof ArmorItem && ((ArmorItem) itemIn).getEquipmentSlot() == EquipmentSlotType.CHEST;
        }
    },
    ARMOR_HEAD {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof ArmorItem && ((ArmorItem) itemIn).getEquipmentSlot() == EquipmentSlotType.HEAD;
        }
    },
    WEAPON {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof SwordItem;
        }
    },
    DIGGER {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof ToolItem;
        }
    },
    BREAKABLE {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn.isDamageable();
        }
    },
    WEARABLE {
        @Override
        public boolean canEnchantItem(Item itemIn) {
            return itemIn instanceof ArmorItem;
        }
    };

    public abstract boolean canEnchantItem(Item itemIn);
}
