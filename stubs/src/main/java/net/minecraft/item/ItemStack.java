// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item, a count and an NBT tag that holds its
// damage and its enchantments.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.ForgeEventFactory;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(IItemProvider itemIn, int count) {
        this.item = itemIn == null ? null : itemIn.asItem();
        this.count = count;
        if (item != null && item.isDamageable()) {
            func_196085_b(func_77952_i());
        }
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.AIR || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.AIR : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int increment) {
        setCount(count + increment);
    }

    public void shrink(int decrement) {
        grow(-decrement);
    }

    public int getMaxStackSize() {
        return func_77973_b().getItemStackLimit();
    }

    public boolean hasTag() {
        return !func_190926_b() && tag != null && !tag.keySet().isEmpty();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public boolean isDamageable() {
        return !func_190926_b() && func_77973_b().getMaxDamage(this) > 0;
    }

    public int func_77952_i() {
        return func_77973_b().getDamage(this);
    }

    public void func_196085_b(int damage) {
        func_77973_b().setDamage(this, damage);
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    /** Adds amount to the damage (a negative amount repairs); true when the item is now broken. */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity damager) {
        if (!isDamageable()) {
            return false;
        }
        // Unbreaking is ignored and rand unused here, whereas Minecraft lets Unbreaking cancel
        // some of the damage.
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        return damage >= func_77958_k();
    }

    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (!entityIn.field_70170_p.field_72995_K && (!(entityIn instanceof PlayerEntity) || !((PlayerEntity) entityIn).field_71075_bZ.field_75098_d)) {
            if (isDamageable() && func_96631_a(amount, entityIn.func_70681_au(), entityIn instanceof ServerPlayerEntity ? (ServerPlayerEntity) entityIn : null)) {
                onBroken.accept(entityIn);
                shrink(1);
                func_196085_b(0);
            }
        }
    }

    public void func_77966_a(Enchantment ench, int level) {
        ListNBT list = getEnchantmentTagList();
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(ench.getRegistryName()));
        // The level is cast straight to short; Minecraft casts it to byte first, so a level of 200
        // would be stored there as -56.
        entry.putShort("lvl", (short) level);
        list.add(entry);
        func_196082_o().put("Enchantments", list);
    }

    public ListNBT getEnchantmentTagList() {
        return tag != null ? tag.getList("Enchantments", 10) : new ListNBT();
    }

    public ItemStack copy() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public ITextComponent getDisplayName() {
        // Shows the registry name, while Minecraft shows a custom name from the tag or the item's
        // translated name.
        return new StringTextComponent(String.valueOf(func_77973_b().getRegistryName()));
    }

    /** The lines shown when the stack is hovered: its name, then what ItemTooltipEvent listeners add. */
    public List<ITextComponent> func_82840_a(@Nullable PlayerEntity playerIn, ITooltipFlag advanced) {
        List<ITextComponent> list = new ArrayList<>();
        list.add(getDisplayName());
        // Minecraft also adds lines such as enchantments and attribute modifiers before this
        // event; here only the name precedes it.
        ForgeEventFactory.onItemTooltip(this, playerIn, list);
        return list;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
