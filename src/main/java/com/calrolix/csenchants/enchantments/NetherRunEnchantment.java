/*
 * Defines a single-level boot enchantment and, through a static player-tick handler, gives its
 * effect. While the FEET stack carries NETHER_RUN_ENCHANTMENT, world.field_72995_K is true and the
 * player moves horizontally, each tick spawns one particle behind the player and plays a sound
 * that is often silent. In a NETHER-category biome the same tick also applies
 * Effects.field_76424_c. The instance methods set the cost range, the single level, the exclusions
 * and the armor-only table rule. The handler is static and reads only the registered enchantment,
 * so it uses no instance state.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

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

@Mod.EventBusSubscriber(modid = "csenchants")
public class NetherRunEnchantment extends Enchantment  {

    public NetherRunEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
    {
        super(rarity, enchantmentType, slots);

    }

    /**
     * Cost starts at 15 and rises 9 per level: level 1 gives 15 and level 3 would give 33.
     */
    public int func_77321_a(int enchantmentLevel)
    {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        // Calls the superclass's func_77321_a, not the override above, so changing the 15 + 9
        // formula does not move this value.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b()
    {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench)
    {
        // Excludes itself and the movement enchantments listed; the result is also ANDed with the
        // superclass check, so either side can reject.
        boolean canApply = !(ench instanceof BoundingEnchantment)
                && !(ench instanceof BotanistEnchantment)
                && !(ench instanceof MomentumEnchantment)
                && !(ench instanceof NetherRunEnchantment)
                && !(ench instanceof FrostWalkerEnchantment)
                && !(ench instanceof SoulSpeedEnchantment)
                && !(ench instanceof DepthStriderEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Only stacks whose func_77973_b() item is an ArmorItem pass, and the superclass check
        // must pass as well.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    //Nether Run Effect
    @SubscribeEvent
    public static void netherRunEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        World world = player.field_70170_p;
        ItemStack stack = player.func_184582_a(EquipmentSlotType.FEET);

        // A new Random on each call drives the particle offset, the volume choice and the pitch.
        final Random rand = new Random();
        float volume;

        // Only a nonzero x or z component passes. When both are zero, nothing below runs.
        if ((EnchantmentHelper.func_77506_a(ModEnchantments.NETHER_RUN_ENCHANTMENT.get(), stack) > 0)
                && world.field_72995_K &&
                (player.func_213322_ci().field_72450_a != 0.00D || player.func_213322_ci().field_72449_c != 0.00D)) {
            Vector3d vector3d = player.func_213322_ci();

            // The particle lands within half of func_213311_cf on either side in x and z and 0.1
            // above func_226278_cu_. It drifts opposite the horizontal motion at 0.2 times that
            // motion, with 0.1 upward.
            player.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_, player.func_226277_ct_()
                            + (rand.nextDouble() - 0.5D) * player.func_213311_cf(), player.func_226278_cu_() + 0.1D,
                    player.func_226281_cx_() + (rand.nextDouble() - 0.5D) * player.func_213311_cf(),
                    vector3d.field_72450_a * -0.2D, 0.1D, vector3d.field_72449_c * -0.2D);


            // The sum lies in [0, 1.4), so 0.6 is chosen on only some ticks; on the rest the sound
            // call still runs, at volume 0.0.
            if ((rand.nextFloat() * 0.4F) + rand.nextFloat() > 0.9F) {
                volume = 0.6F;
            } else {
                volume = 0.0F;
            }

            // Pitch ranges from 0.6 up to, but not including, 1.0.
            player.func_184185_a(SoundEvents.field_232831_nS_, volume, 0.6F + (rand.nextFloat() * 0.4F));

            // The effect has duration 20 and amplifier 1 and is added again on each qualifying
            // tick while the player moves inside a NETHER-category biome.
            if (world.func_226691_t_(player.func_233580_cy_()).func_201856_r() == Biome.Category.NETHER) {
                player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 1));
            }
        }
    }
}
