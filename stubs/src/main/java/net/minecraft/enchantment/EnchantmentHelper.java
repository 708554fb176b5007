// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentHelper: reads enchantments from item
// stacks, and calls the hit hooks of every enchantment on every equipped item.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {

    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        Integer level = getEnchantments(stack).get(enchID);
        return level == null ? 0 : level;
    }

    /** The enchantments on a stack, by registry name in its "Enchantments" list. */
    public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (CompoundNBT entry : stack.getEnchantmentTagList()) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
            if (enchantment != null) {
                map.put(enchantment, (int) entry.func_74765_d("lvl"));
            }
        }
        return map;
    }

    /** On a hit, each enchantment on each item the victim has equipped hears of its attacker. */
    public static void func_151384_a(LivingEntity user, Entity attacker) {
        if (user != null) {
            for (ItemStack stack : user.getEquipmentAndArmor()) {
                getEnchantments(stack).forEach((enchantment, level) -> enchantment.func_151367_b(user, attacker, level));
            }
        }
    }

    /** On a hit, each enchantment on each item the attacker has equipped acts on the target. */
    public static void func_151385_b(LivingEntity user, Entity target) {
        if (user != null) {
            for (ItemStack stack : user.getEquipmentAndArmor()) {
                getEnchantments(stack).forEach((enchantment, level) -> enchantment.func_151368_a(user, target, level));
            }
        }
    }
}
