package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.enchantments.RenewEnchantment;
import com.calrolix.coldenchants2.init.ModEnchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.TridentItem;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class ReinforcedEnchantment extends Enchantment {
    private final Random rand = new Random();

    public ReinforcedEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
    {
        super(rarity, enchantmentType, slots);

    }

    public int func_77321_a(int enchantmentLevel)
    {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public boolean func_77326_a(Enchantment ench)
    {
        // MendingEnchantment is excluded along with RenewEnchantment and this class itself.
        boolean canApply = !(ench instanceof RenewEnchantment)
                && !(ench instanceof MendingEnchantment)
                && !(ench instanceof ReinforcedEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // instanceof also accepts subclasses of each listed item type. Both this test and the
        // superclass test must pass.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem
                || stack.func_77973_b() instanceof SwordItem
                || stack.func_77973_b() instanceof ToolItem
                || stack.func_77973_b() instanceof BowItem
                || stack.func_77973_b() instanceof CrossbowItem
                || stack.func_77973_b() instanceof ShieldItem
                || stack.func_77973_b() instanceof TridentItem;

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    /**
     * Runs on every player tick and checks six slots independently. The same rule is repeated for
     * each slot, so any change must be made in all six blocks.
     */
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {

        PlayerEntity player = event.player;
        ItemStack stack = player.func_184614_ca();
        ItemStack stack2 = player.func_184592_cb();
        // The next four stacks are the armor slots, read by EquipmentSlotType.
        ItemStack stack3 = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack stack4 = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack stack5 = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack stack6 = player.func_184582_a(EquipmentSlotType.HEAD);

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), stack) > 0) {
            // Triggers only when the value is exactly one below func_77958_k. With 250 there, 249
            // is set back to 248, so the next point of wear lands on 249 again.
            if (stack.func_77952_i() == stack.func_77958_k() - 1) {
                stack.func_196085_b(stack.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), stack2) > 0) {
            if (stack2.func_77952_i() == stack2.func_77958_k() - 1) {
                stack2.func_196085_b(stack2.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), stack3) > 0) {
            if (stack3.func_77952_i() == stack3.func_77958_k() - 1) {
                stack3.func_196085_b(stack3.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), stack4) > 0) {
            if (stack4.func_77952_i() == stack4.func_77958_k() - 1) {
                stack4.func_196085_b(stack4.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), stack5) > 0) {
            if (stack5.func_77952_i() == stack5.func_77958_k() - 1) {
                stack5.func_196085_b(stack5.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), stack6) > 0) {
            if (stack6.func_77952_i() == stack6.func_77958_k() - 1) {
                stack6.func_196085_b(stack6.func_77952_i() - 1);
            }
        }

    }

}
