// Stand-in for Minecraft's net.minecraft.item.EnchantedBookItem: keeps its enchantments under
// "StoredEnchantments".
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties builder) {
        super(builder);
    }

    public static ListNBT func_92110_g(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag != null ? tag.getList("StoredEnchantments", 10) : new ListNBT();
    }

    public static void func_92115_a(ItemStack stack, EnchantmentData enchantment) {
        ListNBT list = func_92110_g(stack);
        String id = String.valueOf(enchantment.enchantment.getRegistryName());
        for (CompoundNBT entry : list) {
            // Compares the raw id text, so an id stored without its namespace does not match,
            // whereas the game first parses it as a resource location.
            if (entry.func_74779_i("id").equals(id)) {
                if (entry.func_74762_e("lvl") < enchantment.level) {
                    entry.putShort("lvl", (short) enchantment.level);
                }
                return;
            }
        }
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", id);
        entry.putShort("lvl", (short) enchantment.level);
        list.add(entry);
        stack.func_196082_o().put("StoredEnchantments", list);
    }
}
