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
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof ArmorItem;
        }
    },
    ARMOR_FEET {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof ArmorItem && ((ArmorItem) itemIn).func_185083_B_() == EquipmentSlotType.FEET;
        }
    },
    ARMOR_CHEST {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof ArmorItem && ((ArmorItem) itemIn).func_185083_B_() == EquipmentSlotType.CHEST;
        }
    },
    ARMOR_HEAD {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof ArmorItem && ((ArmorItem) itemIn).func_185083_B_() == EquipmentSlotType.HEAD;
        }
    },
    WEAPON {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof SwordItem;
        }
    },
    DIGGER {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof ToolItem;
        }
    },
    BREAKABLE {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn.func_77645_m();
        }
    },
    WEARABLE {
        @Override
        public boolean func_77557_a(Item itemIn) {
            return itemIn instanceof ArmorItem;
        }
    };

    public abstract boolean func_77557_a(Item itemIn);
}
