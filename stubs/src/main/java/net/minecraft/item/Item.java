// Stand-in for Minecraft's net.minecraft.item.Item (with the Forge IForgeItem members the mod calls).
package net.minecraft.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** The item of each block that has one. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack func_190903_i() {
        return new ItemStack(this);
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public boolean isDamageable() {
        return maxDamage > 0;
    }

    public int getMaxDamage(ItemStack stack) {
        return maxDamage;
    }

    public int getDamage(ItemStack stack) {
        return stack.hasTag() ? stack.func_77978_p().func_74762_e("Damage") : 0;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    /** The attribute bonuses (added amounts) the item gives while held or worn in a slot. */
    public Map<Attribute, Double> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        public Item.Properties maxStackSize(int maxStackSizeIn) {
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

        public Item.Properties maxDamage(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            this.maxStackSize = 1;
            return this;
        }

        /** The creative tab only places the item in a menu, which the stand-in does not show. */
        public Item.Properties func_200916_a(ItemGroup groupIn) {
            return this;
        }
    }
}
