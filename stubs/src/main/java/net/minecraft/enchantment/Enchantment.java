// Stand-in for Minecraft's net.minecraft.enchantment.Enchantment (with Forge's canApplyAtEnchantingTable):
// the rules the host asks an enchantment, and the hooks it calls when its holder hits or is hit.
package net.minecraft.enchantment;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    @Nullable
    public final EnchantmentType type;

    protected Enchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
        this.type = typeIn;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel) {
        return 1 + enchantmentLevel * 10;
    }

    public int func_223551_b(int enchantmentLevel) {
        return func_77321_a(enchantmentLevel) + 5;
    }

    /** Whether both enchantments may sit on one item, asked both ways. */
    public final boolean func_191560_c(Enchantment enchantment) {
        return this.func_77326_a(enchantment) && enchantment.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment ench) {
        return this != ench;
    }

    public boolean func_92089_a(ItemStack stack) {
        return type != null && type.canEnchantItem(stack.func_77973_b());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return type != null && type.canEnchantItem(stack.func_77973_b());
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {
    }

    public void func_151367_b(LivingEntity user, Entity attacker, int level) {
    }

    public boolean func_185261_e() {
        return false;
    }

    public boolean func_230309_h_() {
        return true;
    }

    public enum Rarity {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
