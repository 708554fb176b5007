/*
 * Defines an enchantment that turns creepers away from players whose feet item carries it. The
 * static catPawEffect subscriber handles the Forge target-selection event: when a creeper picks
 * such a player, it clears that target and, the first time for that creeper, gains a goal that
 * flees from players. FLEEING records which creepers already got the goal.
 * ConfigChecker.CATPAW_ENABLED gates table use and both availability hooks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "coldenchants2")
public class CatPawEnchantment extends Enchantment {

    /**
     * Backed by a WeakHashMap, so a creeper leaves the set once nothing else references it; while
     * present it is never given a second goal.
     */
    private static final Set<CreeperEntity> FLEEING = Collections.newSetFromMap(new WeakHashMap<>());

    public CatPawEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel){
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b(){
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench){
        boolean canApply = !(ench instanceof CatPawEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        // Any ArmorItem qualifies here, though only the feet slot is read when a creeper targets.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem && ConfigChecker.CATPAW_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void catPawEffect(LivingSetAttackTargetEvent event) {
        Entity target = event.getTarget();
        Entity attacker = event.getEntity();

        // Only the creeper-targets-player pairing matters; a null target fails the instanceof
        // check and is ignored.
        if (target instanceof PlayerEntity && attacker instanceof CreeperEntity) {
            PlayerEntity player = (PlayerEntity) target;
            CreeperEntity creeper = (CreeperEntity) attacker;
            ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);

                if (EnchantmentHelper.func_77506_a(ModEnchantments.CAT_PAW_ENCHANTMENT.get(), boots) > 0) {
                    // Clears the target just chosen, then adds an avoid-players goal at priority 1
                    // that flees within 6.0 blocks at speeds 1.0 and 1.2, once per creeper.
                    creeper.func_70624_b(null);
                    // add returns false for a creeper already present, which stops the goal
                    // stacking on every retarget; the target clear above still happens each time.
                    if (FLEEING.add(creeper)) {
                        creeper.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(creeper, PlayerEntity.class, 6.0f, 1.0, 1.2));
                    }
                }
        }
    }

    @Override
    public boolean func_185261_e(){
        return super.func_185261_e() && ConfigChecker.CATPAW_ENABLED;
    }

    @Override
    public boolean func_230309_h_(){
        return super.func_230309_h_() && ConfigChecker.CATPAW_ENABLED;
    }

}
