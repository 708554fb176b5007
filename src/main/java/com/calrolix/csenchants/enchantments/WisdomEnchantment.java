/*
 * An enchantment for items that EnchantHelper.WEAPONS accepts, which on a func_151368_a call may
 * launch an ExperienceBottleEntity from the user after a level-adjusted random roll. The rand
 * field drives both the roll and the sound pitch. func_77326_a blocks combination with the six
 * enchantment types it lists.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class WisdomEnchantment extends Enchantment {
    /**
     * One generator per instance, shared by every hit this enchantment handles.
     */
    private final Random rand = new Random();

    public WisdomEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 2;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Four of these types come from this package, and two, FrostWalkerEnchantment and
        // SoulSpeedEnchantment, come from the game itself.
        boolean canApply = !(ench instanceof BoundingEnchantment) && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) && !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) && !(ench instanceof SoulSpeedEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // nextInt(11) gives 0 to 10. At level 1 the result spans 0 to 10 and at level 2 it spans
        // -5 to 5, so at either level a bottle is thrown on about 1 hit in 11.
        int chance = 5 + rand.nextInt(11) - (level * 5);
        // Only an exact zero fires, which is why both levels have the same odds.
        if (chance == 0) {
            // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and
            // 0.5.
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187601_be, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
            ExperienceBottleEntity bottle = new ExperienceBottleEntity(user.field_70170_p, user);
            // Before launch, the bottle gets a new stack built from Items.field_151062_by.
            bottle.func_213884_b(Items.field_151062_by.func_190903_i());
            bottle.func_234612_a_(user, user.field_70125_A, user.field_70177_z, -20.0F, 0.1F, 1.0F);
            // The bottle does not exist in the world until it is added to the user's world here.
            user.field_70170_p.func_217376_c(bottle);
        }
        super.func_151368_a(user, target, level);
    }


}
