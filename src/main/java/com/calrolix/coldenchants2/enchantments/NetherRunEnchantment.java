/*
 * An enchantment for ArmorItem stacks whose effect runs from a player tick handler that reads the
 * FEET slot. On each tick where those boots carry it, world.field_72995_K is true and the player
 * has horizontal motion, the handler spawns a particle behind the player, sometimes plays a sound,
 * and applies a short effect inside a NETHER-category biome. Table use, func_185261_e and
 * func_230309_h_ all depend on ConfigChecker.NETHERUN_ENABLED, and func_77326_a refuses a fixed
 * list of other enchantments.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import java.util.Random;

import net.minecraft.enchantment.DepthStriderEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class NetherRunEnchantment extends Enchantment {
    public NetherRunEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Starts at 15 for level 1 and grows by 9 per level; with a maximum level of 1, only 15 is
        // ever reached.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to the base class's func_77321_a, not to this class's override, so the two
        // values do not share the 15-based formula.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Listing NetherRunEnchantment itself means a second copy is refused as well; any other
        // enchantment falls through to the base check.
        final boolean canApply = !(ench instanceof BoundingEnchantment) && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) && !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) && !(ench instanceof SoulSpeedEnchantment) && !(ench instanceof DepthStriderEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // The base approval, an ArmorItem and the config flag must all hold, so turning the flag
        // off blocks the table even for valid armor.
        final boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.NETHERUN_ENABLED;
    }

    @SubscribeEvent
    public static void netherRunEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        World world = player.field_70170_p;
        ItemStack stack = player.func_184582_a(EquipmentSlotType.FEET);
        // A fresh Random is built on every player tick.
        Random rand = new Random();

        // Reads the boots. A level of 0 means the stack lacks this enchantment.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.NETHER_RUN_ENCHANTMENT.get(), stack) > 0) {
            // Nothing below runs unless world.field_72995_K is true, so the particle, the sound
            // and the effect all come from that side only.
            if (world.field_72995_K) {
                // Only the first and third motion components are tested, so purely vertical motion
                // triggers nothing.
                if (player.func_213322_ci().field_72450_a != 0 || player.func_213322_ci().field_72449_c != 0) {
                    Vector3d vector3d = player.func_213322_ci();
                    // The particle's velocity is the motion scaled by -0.2, which points it
                    // against the direction of travel. Its spawn point is jittered by up to half
                    // of func_213311_cf on each horizontal axis.
                    player.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_, player.func_226277_ct_() + (rand.nextDouble() - 0.5D) * player.func_213311_cf(), player.func_226278_cu_() + 0.1D, player.func_226281_cx_() + (rand.nextDouble() - 0.5D) * player.func_213311_cf(), vector3d.field_72450_a * -0.2D, 0.1D, vector3d.field_72449_c * -0.2D);

                    // Parsed as (a*0.4 + b) > 0.9 on a sum from 0 to 1.4. For example, a=0.5 and
                    // b=0.8 give 1.0 and a volume of 0.6, while a=0.1 and b=0.5 give 0.54 and a
                    // silent 0.0.
                    float volume = rand.nextFloat() * 0.4F + rand.nextFloat() > 0.9F ? 0.6F : 0.0F;
                    player.func_184185_a(SoundEvents.field_232831_nS_, volume, 0.6F + rand.nextFloat() * 0.4F);

                    // The effect is renewed on each moving tick for only 20 ticks at amplifier 1,
                    // so it lapses soon after the player stops or leaves a NETHER-category biome.
                    if (world.func_226691_t_(player.func_233580_cy_()).func_201856_r() == Biome.Category.NETHER) {
                        player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 1));
                    }
                }
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // This override and the next both AND the base answer with the config flag, so disabling
        // the flag makes both return false.
        return super.func_185261_e() && ConfigChecker.NETHERUN_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.NETHERUN_ENABLED;
    }
}
