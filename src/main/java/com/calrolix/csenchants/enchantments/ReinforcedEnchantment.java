/*
 * Defines a single-level enchantment for armor, swords, tools, bows, crossbows, shields and
 * tridents, kept off items that carry RenewEnchantment or MendingEnchantment. A static player-tick
 * handler reads six stacks: both hands and the four armor slots. For each stack carrying
 * REINFORCED_ENCHANTMENT whose func_77952_i equals func_77958_k minus one, it sets that value one
 * lower through func_196085_b. The six checks are independent, so any mix of enchanted stacks is
 * handled in a single call.
 */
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
        // Level 1 gives 15, and each further level adds 9.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        // Calls the superclass's func_77321_a, not the override above, so editing that formula
        // leaves this value unchanged.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public boolean func_77326_a(Enchantment ench)
    {
        // RenewEnchantment is imported from the coldenchants2 package; neither it nor
        // MendingEnchantment may share an item with this enchantment.
        boolean canApply = !(ench instanceof RenewEnchantment)
                && !(ench instanceof MendingEnchantment)
                && !(ench instanceof ReinforcedEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Matching any one of the seven item classes is enough; the superclass check must still
        // pass.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem
                || stack.func_77973_b() instanceof SwordItem
                || stack.func_77973_b() instanceof ToolItem
                || stack.func_77973_b() instanceof BowItem
                || stack.func_77973_b() instanceof CrossbowItem
                || stack.func_77973_b() instanceof ShieldItem
                || stack.func_77973_b() instanceof TridentItem;

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {

        // No side or phase test comes first, so the six checks run on every call for every player.
        PlayerEntity player = event.player;
        ItemStack mainHand = player.func_184614_ca();
        ItemStack offHand = player.func_184592_cb();
        ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET);
        ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);

        // Only an exact match with func_77958_k() - 1 triggers. If func_77958_k() is 250, a value
        // of 249 becomes 248, while 248 or 250 are left alone.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), mainHand) > 0) {
            if (mainHand.func_77952_i() == mainHand.func_77958_k() - 1) {
                mainHand.func_196085_b(mainHand.func_77952_i() - 1);
            }
        }

        // The same rule applies to the stack from func_184592_cb.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), offHand) > 0) {
            if (offHand.func_77952_i() == offHand.func_77958_k() - 1) {
                offHand.func_196085_b(offHand.func_77952_i() - 1);
            }
        }

        // The four armor blocks repeat the hand logic slot by slot, so changing the rule means
        // editing all six blocks.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), feet) > 0) {
            if (feet.func_77952_i() == feet.func_77958_k() - 1) {
                feet.func_196085_b(feet.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), legs) > 0) {
            if (legs.func_77952_i() == legs.func_77958_k() - 1) {
                legs.func_196085_b(legs.func_77952_i() - 1);
            }
        }

        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), chest) > 0) {
            if (chest.func_77952_i() == chest.func_77958_k() - 1) {
                chest.func_196085_b(chest.func_77952_i() - 1);
            }
        }

        // Order does not matter, because each block reads and writes only its own stack.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.REINFORCED_ENCHANTMENT.get(), head) > 0) {
            if (head.func_77952_i() == head.func_77958_k() - 1) {
                head.func_196085_b(head.func_77952_i() - 1);
            }
        }

    }

}
