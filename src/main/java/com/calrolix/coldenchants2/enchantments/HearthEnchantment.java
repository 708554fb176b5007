/*
 * Adds a single-level compass enchantment that lets a player store a location in the item's tag
 * and go back to it later. A right-click handler reads the used stack's compound tag. While the
 * tag is unlocked, a sneaking use writes locked, x, y, z and the dimension string. Once locked,
 * each use outside the DISPLACED cooldown and in the stored dimension applies the cooldown and
 * passes the stored coordinates to func_70634_a. A tooltip handler reads the same keys to show
 * either the lock instruction or the stored coordinates. The table check and the two other
 * overridden checks also need ConfigChecker.HEARTHING_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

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

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class HearthEnchantment extends Enchantment {

    public HearthEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Gives 15 at level 1 and adds 9 for each further level. With a maximum level of 1, only
        // 15 is reached.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Calls the superclass's func_77321_a, not the override above, so this is that base value
        // plus 50 and does not follow the 15 + 9 formula.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Compatible only when the superclass agrees and the other enchantment is not the object
        // held by the WANDERER registry entry, compared by reference.
        return super.func_77326_a(ench) && (ench != ModEnchantments.WANDERER_ENCHANTMENT.get());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Both the item type and the config flag must pass, so with HEARTHING_ENABLED off no stack
        // qualifies at the table.
        boolean canApply = stack.func_77973_b() instanceof CompassItem && ConfigChecker.HEARTHING_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void hearthEffect(PlayerInteractEvent.RightClickItem event) {
        ItemStack itemStack = event.getItemStack();
        PlayerEntity player = event.getPlayer();

        // Reacts only when the stack is exactly this item constant and carries the enchantment at
        // level 1 or more. This is a separate test from the CompassItem check used at the table.
        if (itemStack.func_77973_b() == Items.field_151111_aL && EnchantmentHelper.func_77506_a(ModEnchantments.HEARTHING_ENCHANTMENT.get(), itemStack) > 0) {
            // The tag obtained here is written to directly below, so locking changes the stack
            // that was used.
            CompoundNBT nbt = itemStack.func_196082_o();
            // Whether the locked key is present, not its value, picks the branch. A tag holding
            // locked=false goes to the inner else and gets the same sneak-to-lock handling as a
            // tag without the key.
            if (nbt.func_74764_b("locked")) {
                // Nothing here clears locked or rewrites x, y, z and the dimension once locked is
                // true, so the stored location stays fixed.
                if (nbt.func_74767_n("locked")) {
                    // The DISPLACED effect works as a cooldown. While its 100 ticks run, further
                    // uses are ignored. The position is only taken up in the dimension it was
                    // locked in (a compass locked before the dimension was kept has none).
                    if (!player.func_70644_a(ModEffects.DISPLACED_EFFECT.get()) && (!nbt.func_74764_b("dimension")
                            || nbt.func_74779_i("dimension").equals(player.field_70170_p.func_234923_W_().func_240901_a_().toString()))) {
                        player.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 100, 0));
                        player.func_70634_a(nbt.func_74769_h("x"), nbt.func_74769_h("y"), nbt.func_74769_h("z"));
                        player.field_70170_p.func_184134_a(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_(), SoundEvents.field_187534_aX, player.func_184176_by(), 1.5F, 1.0F, false);
                    }
                } else {
                    if (player.func_213453_ef()) { // Player is sneaking
                        // Writes all five keys together, so a tag locked here always has
                        // coordinates and a dimension.
                        nbt.func_74757_a("locked", true);
                        nbt.func_74780_a("x", player.func_226277_ct_());
                        nbt.func_74780_a("y", player.func_226278_cu_());
                        nbt.func_74780_a("z", player.func_226281_cx_());
                        // Built with the same call chain as the dimension test before the move, so
                        // a later use in that world compares equal as strings.
                        nbt.func_74778_a("dimension", player.field_70170_p.func_234923_W_().func_240901_a_().toString());
                        // The sound confirms the lock. A use without sneaking on an unlocked
                        // compass does nothing and plays no sound.
                        player.field_70170_p.func_184134_a(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_(), SoundEvents.field_187802_ec, player.func_184176_by(), 1.5F, 1.0F, false);
                    }
                }
            } else {
                // Same lock steps as the inner else, for a tag that has never held the locked key.
                if (player.func_213453_ef()) { // Player is sneaking
                    nbt.func_74757_a("locked", true);
                    nbt.func_74780_a("x", player.func_226277_ct_());
                    nbt.func_74780_a("y", player.func_226278_cu_());
                    nbt.func_74780_a("z", player.func_226281_cx_());
                    nbt.func_74778_a("dimension", player.field_70170_p.func_234923_W_().func_240901_a_().toString());
                    player.field_70170_p.func_184134_a(player.func_226277_ct_(), player.func_226280_cw_(), player.func_226281_cx_(), SoundEvents.field_187802_ec, player.func_184176_by(), 1.5F, 1.0F, false);
                }
            }
        }
    }

    @SubscribeEvent
    public static void hearthTooltip(ItemTooltipEvent event) {
        ItemStack item = event.getItemStack();

        // Unlike the use handler, this checks only the enchantment and not the item, so any stack
        // with Hearthing gets these lines.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.HEARTHING_ENCHANTMENT.get(), item) > 0) {
            CompoundNBT nbt = item.func_196082_o();
            // Again decided by the key being present, so a tag with locked=false still shows the
            // teleport text and coordinates.
            if (nbt.func_74764_b("locked")) {
                event.getToolTip().add(new StringTextComponent("§7Use: Teleport to the Locked location."));
                // Casting to int truncates toward zero, so a stored x of -3.7 shows as -3 and 12.9
                // shows as 12.
                event.getToolTip().add(new StringTextComponent("§7" + (int) nbt.func_74769_h("x") + ", " + (int) nbt.func_74769_h("y") + ", " + (int) nbt.func_74769_h("z")));
            } else {
                event.getToolTip().add(new StringTextComponent("§7Crouch + Use: Permanently LOCK this Compass to a location."));
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // Returns false whenever HEARTHING_ENABLED is off and otherwise passes through the
        // superclass answer.
        return super.func_185261_e() && ConfigChecker.HEARTHING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        // Same config gate as the method above.
        return super.func_230309_h_() && ConfigChecker.HEARTHING_ENABLED;
    }

}
