/*
 * Gives the items accepted by EnchantHelper.WEAPONS a five-level enchantment that adds damage
 * against the entity types held in EFFECTIVE_ON_ENTITY. The hit callback acts only for a player
 * user and a living target whose func_200600_R() is in that set. It then resets the target's hurt
 * time and deals 4 + level more damage as the player, and calls the superclass in every case.
 * Beyond the superclass rule, the enchantment is incompatible only with itself. The table check
 * and the two other overridden checks need NETHERBANE_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class NetherBaneEnchantment extends Enchantment {

    /**
     * Nine entity types, built once when the class loads and never changed afterwards. Each hit
     * does one set lookup by type.
     */
    private static final Set<EntityType> EFFECTIVE_ON_ENTITY = Sets.newHashSet(EntityType.field_200760_az, EntityType.field_200771_K, EntityType.field_200811_y, EntityType.field_233592_ba_, EntityType.field_233591_ai_, EntityType.field_233589_aE_, EntityType.field_200741_ag, EntityType.field_200792_f, EntityType.field_200722_aA);

    public NetherBaneEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1, rising by 9 per level to 51 at level 5.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Superclass func_77321_a plus 50, independent of the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        // Five levels, which sets the upper end of the bonus damage below.
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Only its own class is excluded, so two copies cannot be combined.
        boolean canApply = !(ench instanceof NetherBaneEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        // Needs the weapon check, the superclass check and NETHERBANE_ENABLED all to pass.
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.NETHERBANE_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // The PlayerEntity test guards the cast below, and the LivingEntity test keeps targets
        // that are not living out.
        if (target instanceof LivingEntity && user instanceof PlayerEntity) {
            if (EFFECTIVE_ON_ENTITY.contains(target.func_200600_R())) {
                // Bonus damage of 4 + level on top of the hit, so 5 at level 1 and 9 at level 5.
                // Ends the hurt time left by the hit itself, so this damage counts.
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 4.0F + level);
            }
        }
        // Runs for every hit, including targets not in the set.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        // Returns false whenever NETHERBANE_ENABLED is off and otherwise passes through the
        // superclass answer.
        return super.func_185261_e() && ConfigChecker.NETHERBANE_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.NETHERBANE_ENABLED;
    }

}
