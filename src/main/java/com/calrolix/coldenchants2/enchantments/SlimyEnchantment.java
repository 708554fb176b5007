/*
 * Applies effects every player tick based on which armor slots carry this enchantment. Head and
 * chest pieces add potion effects when nearby blocks pass a block-state test and func_213453_ef is
 * false, leggings clear fall distance, and boots add an effect with no condition. Each slot is
 * checked on its own, so several enchanted pieces combine their effects. The instance overrides
 * set the cost range, a single level, incompatibilities and config-gated availability through
 * ConfigChecker.SLIMY_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class SlimyEnchantment extends Enchantment {

    public SlimyEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Rejects any instance of six enchantment classes, four from this mod and two vanilla
        // ones, in addition to the inherited rules.
        boolean canApply = !(ench instanceof BoundingEnchantment || ench instanceof BotanistEnchantment || ench instanceof MomentumEnchantment || ench instanceof NetherRunEnchantment || ench instanceof FrostWalkerEnchantment || ench instanceof SoulSpeedEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Any ArmorItem qualifies at the table whatever its slot, and the slot it is worn in
        // decides which effect below it triggers.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.SLIMY_ENABLED;
    }

    @SubscribeEvent
    public static void slimyEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity playerIn = event.player;
        World world = playerIn.field_70170_p;
        // The player's block position anchors every neighbour check below.
        BlockPos pos = playerIn.func_233580_cy_();
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SLIMY_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.HEAD)) > 0) {
            // Tests the block two above the player's block position.
            if (!playerIn.func_213453_ef() && world.func_180495_p(pos.func_177981_b(2)).func_200132_m()) {
                // Lasts 20 ticks at amplifier 2 and is reapplied each tick while the condition
                // holds, so it runs out about a second after the condition stops being met.
                playerIn.func_195064_c(new EffectInstance(Effects.field_188424_y, 20, 2));
            }
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SLIMY_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.CHEST)) > 0) {
            // Tests the four blocks one step out horizontally from the block one above the
            // position; any one of them passing is enough.
            if (!playerIn.func_213453_ef() && (world.func_180495_p(pos.func_177981_b(1).func_177964_d(1)).func_200132_m() || world.func_180495_p(pos.func_177981_b(1).func_177965_g(1)).func_200132_m() || world.func_180495_p(pos.func_177981_b(1).func_177985_f(1)).func_200132_m() || world.func_180495_p(pos.func_177981_b(1).func_177970_e(1)).func_200132_m())) {
                playerIn.func_195064_c(new EffectInstance(Effects.field_204839_B, 20, 2));
            }
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SLIMY_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.LEGS)) > 0) {
            // Reset every tick, so fall distance never builds up while the enchanted leggings are
            // worn.
            playerIn.field_70143_R = 0.0F;
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SLIMY_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.FEET)) > 0) {
            // Given every tick with no condition, at amplifier 1 for 20 ticks.
            playerIn.func_195064_c(new EffectInstance(Effects.field_76430_j,20,1));
        }
    }

    @Override
    public boolean func_185261_e() {
        // The config flag is ANDed in, so disabling Slimy in config turns this property off.
        return super.func_185261_e() && ConfigChecker.SLIMY_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.SLIMY_ENABLED;
    }
}
