package com.calrolix.coldenchants2.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrolix.coldenchants2.Game;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** Enchantments that act when their wearer is hit: a zombie's melee hit on the player. */
class WhenHurtEnchantmentsTest {
    private final ServerWorld world = Game.world();
    /** Stands at (0.5, 64, 0.5) facing +z (yaw 0), attack 1 bare-handed. */
    private final ServerPlayerEntity player = Game.player(world);
    /** Deals 2 a hit (the default attack damage). */
    private final ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 0.5D, 1.5D);

    private void chestplate(String name, int level) {
        Game.equip(player, EquipmentSlotType.CHEST, Items.field_151027_R, name, level);
    }

    /** The zombie hits the player at most `bound` times, both at full health and past their hurt time first, until the zombie is hurt. */
    private boolean zombieHitsUntilHurt(int bound) {
        for (int i = 0; i < bound; i++) {
            player.func_70606_j(20.0F);
            player.field_70172_ad = 0;
            zombie.field_70172_ad = 0;
            zombie.func_70606_j(20.0F);
            assertTrue(zombie.func_70652_k(player));
            if (zombie.func_110143_aJ() < 20.0F) {
                return true;
            }
        }
        return false;
    }

    @Test
    void counterChestplateSometimesKnocksBackAndHurtsTheAttacker() {
        chestplate("counter", 5);
        // (5 + 1) in 10 a hit: 23 hits all miss with 0.4^23 < 1e-9.
        assertTrue(zombieHitsUntilHurt(23));
        // Half of the wearer's attack (1) plus the level; pushed 0.4 the way the wearer faces.
        assertEquals(20.0F - (1 + 5) * 0.5F, zombie.func_110143_aJ());
        assertEquals(0.4D, zombie.func_213322_ci().field_72449_c, 1e-6);
    }

    @Test
    void counterNeedsAPlayerWearer() {
        zombie.func_184201_a(EquipmentSlotType.CHEST, Game.enchanted(Items.field_151027_R, "counter", 5));
        // A player wearer would be countered within 23 hits (0.4^23 < 1e-9).
        for (int i = 0; i < 23; i++) {
            zombie.func_70606_j(20.0F);
            zombie.field_70172_ad = 0;
            player.func_71059_n(zombie);
        }
        assertEquals(20.0F, player.func_110143_aJ());
    }

    @Test
    void wardingSometimesKnocksBackTheAttackerAndGivesAbsorption() {
        chestplate("warding", 1);
        // 2 in 15 a hit: 145 hits all miss with (13/15)^145 < 1e-9.
        for (int i = 0; i < 145 && !player.func_70644_a(Effects.field_76444_x); i++) {
            player.func_70606_j(20.0F);
            player.field_70172_ad = 0;
            assertTrue(zombie.func_70652_k(player));
        }
        EffectInstance absorption = player.func_70660_b(Effects.field_76444_x);
        assertEquals(240, absorption.func_76459_b());
        assertEquals(0, absorption.func_76458_c());
        assertEquals(0.4D, zombie.func_213322_ci().field_72449_c, 1e-6);
    }

    @Test
    void neitherActsOnANonLivingAttacker() {
        ItemStack chest = Game.enchanted(Items.field_151027_R, "counter", 5);
        chest.func_77966_a(Game.enchantment("warding"), 1);
        player.func_184201_a(EquipmentSlotType.CHEST, chest);
        ItemEntity dropped = new ItemEntity(world, 0.5D, 64.0D, 1.5D, new ItemStack(Items.field_151082_bd));
        world.func_217376_c(dropped);
        // As the host does when something not living hurts the wearer; Warding would show within 145 (see above).
        for (int i = 0; i < 145; i++) {
            EnchantmentHelper.func_151384_a(player, dropped);
        }
        assertFalse(player.func_70644_a(Effects.field_76444_x));
    }
}
