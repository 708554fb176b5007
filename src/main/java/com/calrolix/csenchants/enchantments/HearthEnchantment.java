/*
 * Defines a single-level compass enchantment that stores a location on the item and later returns
 * the player to it. Two static event handlers share state only through the stack's tag keys
 * locked, x, y, z and dimension. hearthEffect runs on right-clicks with field_151111_aL. On the
 * first use it writes those keys. On later uses it moves the player to the stored coordinates, if
 * the DISPLACED effect is absent and the dimension matches. hearthTooltip reads the same keys to
 * add two tooltip lines. The two handlers must agree on the key names.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.CompassItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class HearthEnchantment extends Enchantment {

    public HearthEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1, the only level, gives 15.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Uses the superclass's func_77321_a plus 50, not the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        // With one level, any result above zero from func_77506_a means the stack is enchanted.
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Refuses the object held by ModEnchantments.WANDERER_ENCHANTMENT, compared by reference.
        return super.func_77326_a(ench) && ench != ModEnchantments.WANDERER_ENCHANTMENT.get();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // The table accepts only CompassItem stacks. The right-click handler instead compares the
        // item with field_151111_aL exactly.
        boolean canApply = stack.func_77973_b() instanceof CompassItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    // First use stores the player's position on the compass; later uses teleport back to it
    @SubscribeEvent
    public static void hearthEffect(PlayerInteractEvent.RightClickItem event) {
        ItemStack itemStack = event.getItemStack();
        PlayerEntity player = event.getPlayer();

        if (itemStack.func_77973_b() == Items.field_151111_aL) {
            if(EnchantmentHelper.func_77506_a(ModEnchantments.HEARTHING_ENCHANTMENT.get(), itemStack) > 0) {
                // This tag holds all saved state. hearthTooltip reads back the keys written here.
                CompoundNBT nbt = itemStack.func_196082_o();

                // With no "locked" key yet, the first use stores the current x, y, z and dimension.
                if(!nbt.func_74764_b("locked")) {
                    nbt.func_74757_a("locked", true);
                    nbt.func_74780_a("x", player.func_226277_ct_());
                    nbt.func_74780_a("y", player.func_226278_cu_());
                    nbt.func_74780_a("z", player.func_226281_cx_());
                    // The dimension is stored as the string form of the world's key location, so
                    // the later check is a plain string equality.
                    nbt.func_74778_a("dimension", player.field_70170_p.func_234923_W_().func_240901_a_().toString());

                    // Saving plays field_187802_ec. Teleporting plays field_187534_aX, so the two
                    // outcomes sound different.
                    player.field_70170_p.func_184134_a(player.func_226277_ct_(), player.func_226280_cw_(),
                            player.func_226281_cx_(), SoundEvents.field_187802_ec, player.func_184176_by(),
                            1.5F, 1.0F, false);
                } else {
                    // A tag with locked present but false falls to the else branch and is saved
                    // again as if on first use.
                    if(nbt.func_74767_n("locked")) {
                        // The 20-tick DISPLACED effect acts as a cooldown. While it is active, or
                        // while the stored dimension is another one, right-clicks do nothing.
                        if(!player.func_70644_a(ModEffects.DISPLACED_EFFECT.get()) && (!nbt.func_74764_b("dimension") || nbt.func_74779_i("dimension").equals(player.field_70170_p.func_234923_W_().func_240901_a_().toString()))) {
                            // The effect is applied before the move, so a second click within the
                            // 20 ticks fails the check above.
                            player.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(),20,0));
                            // The coordinates saved by the earlier use are applied as they are. A
                            // compass without a stored dimension works in any dimension.
                            player.func_70634_a(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z"));
                            // The sound is played after the move, so it is heard at the
                            // destination.
                            player.field_70170_p.func_184134_a(player.func_226277_ct_(), player.func_226280_cw_(),
                                    player.func_226281_cx_(), SoundEvents.field_187534_aX, player.func_184176_by(),
                                    1.5F, 1.0F, false);
                        }
                    } else {
                        // Same writes as the first-use branch, which also sets locked back to
                        // true.
                        nbt.func_74757_a("locked", true);
                        nbt.func_74780_a("x", player.func_226277_ct_());
                        nbt.func_74780_a("y", player.func_226278_cu_());
                        nbt.func_74780_a("z", player.func_226281_cx_());
                        nbt.func_74778_a("dimension", player.field_70170_p.func_234923_W_().func_240901_a_().toString());

                        player.field_70170_p.func_184134_a(player.func_226277_ct_(), player.func_226280_cw_(),
                                player.func_226281_cx_(), SoundEvents.field_187802_ec, player.func_184176_by(),
                                1.5F, 1.0F, false);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void hearthTooltip(ItemTooltipEvent event) {
        ItemStack item = event.getItemStack();

        // Runs for every tooltip. Only enchanted stacks with a locked key get the extra lines.
        if(EnchantmentHelper.func_77506_a(ModEnchantments.HEARTHING_ENCHANTMENT.get(), item) > 0) {
            CompoundNBT nbt = item.func_196082_o();
            // The check is for the presence of the key, so Locked shows even when the stored value
            // is false.
            if(nbt.func_74764_b("locked")) {
                event.getToolTip().add(new StringTextComponent("Locked"));
                // Each coordinate is cast to int and so truncated toward zero: x of -3.7 shows as
                // -3, and 12.9 shows as 12.
                event.getToolTip().add(new StringTextComponent((int) nbt.func_74769_h("x") +", "+ (int) nbt.func_74769_h("y") +", "+ (int) nbt.func_74769_h("z")));
            }
        }
    }
}
