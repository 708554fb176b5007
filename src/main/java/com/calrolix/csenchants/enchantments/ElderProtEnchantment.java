/*
 * A single-level armor enchantment with two effects. In func_151368_a a player user deals 4.0F
 * extra damage to a GuardianEntity target and again to an ElderGuardianEntity target. A static
 * handler, found through the class annotation, removes Effects.field_76419_f on each player tick
 * when the player's CHEST slot item carries ELDER_PROTECTION_ENCHANTMENT.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")

public class ElderProtEnchantment extends Enchantment {
	
    /**
     * Creates an enchantment with the given parameters.
     * @param rarityIn
     * @param typeIn
     * @param slots
     */
    public ElderProtEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }
    
    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }
    
    @Override
    public int func_223551_b(int enchantmentLevel) {
        // This uses the superclass func_77321_a, not the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }
    
    public int func_77325_b() {
        return 1;
    }
    
    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Only another copy of itself is excluded, on top of the superclass check.
        boolean canApply = !(ench instanceof ElderProtEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Any ArmorItem passes here, not only chest pieces, yet the tick handler below reads only
        // the CHEST slot.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }
    
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        if (target instanceof LivingEntity && user instanceof PlayerEntity) {
                                // ElderGuardianEntity extends GuardianEntity in the game's code,
                                // so an elder guardian passes this check and the next one and
                                // takes 4.0F twice.
                                if (target instanceof GuardianEntity) {
                        // Ends the hurt time left by the hit itself, so this damage counts.
                        target.field_70172_ad = 0;
                        target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 4.0F);
                }
                                
                                if (target instanceof ElderGuardianEntity) {
                        // Resetting the hurt time again lets the second 4.0F hit on an elder
                        // guardian land after the first.
                        target.field_70172_ad = 0;
                        target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 4.0F);
                }
        }
        
        super.func_151368_a(user, target, level);
    }

    
    @SubscribeEvent
  public static void elderBaneEffect(TickEvent.PlayerTickEvent event) {
    // This handler runs on every PlayerTickEvent, with no check on phase or side.
    final PlayerEntity playerIn = event.player;

      // Only the CHEST slot counts, and any level above 0 is enough.
      if (EnchantmentHelper.func_77506_a(ModEnchantments.ELDER_PROTECTION_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.CHEST)) > 0) {
        if (playerIn.func_70644_a(Effects.field_76419_f)) {
          playerIn.func_195063_d(Effects.field_76419_f);
        }
      }
  }
    
}
