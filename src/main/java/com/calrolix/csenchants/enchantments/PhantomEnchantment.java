/*
 * Defines a single-level armor enchantment whose effect runs in a static handler. When an entity's
 * attack target is set to a player, the attacker is a PhantomEntity and the player's HEAD stack
 * has PHANTOM_ENCHANTMENT above zero, the handler passes null to the phantom's func_70624_b. The
 * instance methods set the cost range, the level, the exclusions and the ArmorItem table rule. The
 * handler uses only the registered enchantment and no instance state.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class PhantomEnchantment extends Enchantment {

    public PhantomEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
    {
        super(rarity, enchantmentType, slots);

    }

    public int func_77321_a(int enchantmentLevel)
    {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        // Calls the superclass's func_77321_a, not the override, so the 15 + 9 formula above does
        // not reach this value.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public boolean func_77326_a(Enchantment ench)
    {
        // Rejects the movement enchantments listed, including NetherRunEnchantment; the superclass
        // check must also pass.
        boolean canApply = !(ench instanceof BoundingEnchantment)
                && !(ench instanceof BotanistEnchantment)
                && !(ench instanceof MomentumEnchantment)
                && !(ench instanceof NetherRunEnchantment)
                && !(ench instanceof FrostWalkerEnchantment)
                && !(ench instanceof SoulSpeedEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Only ArmorItem stacks pass, together with the superclass check.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    //disables phantoms from attacking you.
    @SubscribeEvent
    public static void phantomMobEffect(LivingSetAttackTargetEvent event) {

        Entity target = event.getTarget();
        Entity attacker = event.getEntity();

        // Both casts below depend on this test; any other pairing of target and attacker is left
        // alone.
        if (target instanceof PlayerEntity && attacker instanceof PhantomEntity) {

            PlayerEntity player = (PlayerEntity)target;
            PhantomEntity phantom = (PhantomEntity)attacker;

            // Only the HEAD slot is read, so this handler ignores the enchantment on any other
            // armor piece.
            ItemStack helm = player.func_184582_a(EquipmentSlotType.HEAD);

            if (EnchantmentHelper.func_77506_a(ModEnchantments.PHANTOM_ENCHANTMENT.get(), helm) > 0) {
                // Runs each time the event fires for a qualifying pair, so a phantom that picks
                // the player again is handled again.
                phantom.func_70624_b(null);
            }

        }

    }
}
