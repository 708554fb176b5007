package com.calrolix.coldenchants2.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import com.calrolix.coldenchants2.Game;
import com.calrolix.coldenchants2.init.ModEntityTypes;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class SummonedEntitiesTest {

    private static SummonerAttackEntity attacker(ServerWorld world, PlayerEntity owner, double x, double z) {
        SummonerAttackEntity attacker = Game.spawn(world, ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), x, z);
        attacker.setOwner(owner);
        return attacker;
    }

    private static SummonerHealEntity healer(ServerWorld world, PlayerEntity owner, double x, double z) {
        SummonerHealEntity healer = Game.spawn(world, ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), x, z);
        healer.setOwner(owner);
        return healer;
    }

    private static SummonedWispEntity wisp(ServerWorld world, PlayerEntity owner, double x, double z) {
        SummonedWispEntity wisp = Game.spawn(world, ModEntityTypes.SUMMONED_WISP.get(), x, z);
        wisp.setOwner(owner);
        return wisp;
    }

    @Test
    void attackerHitsItsOwnersLastTargetAndLosesOneHealthPerHit() {
        ServerWorld world = Game.world();
        ServerPlayerEntity owner = Game.player(world);
        SummonerAttackEntity attacker = attacker(world, owner, 5.5, 0.5);
        PigEntity pig = Game.spawn(world, EntityType.field_200784_X, 6.5, 0.5);
        owner.func_71059_n(pig);
        pig.field_70172_ad = 0;
        float pigHealth = pig.func_110143_aJ();

        // The owner's target is copied, and the melee goal starts and hits, on the first tick;
        // the next hit waits for the 20-tick swing cooldown.
        Game.tick(world, 19);

        assertSame(pig, attacker.func_70638_az());
        assertEquals(9.0F, attacker.func_110143_aJ());
        assertEquals(pigHealth - 2.0F, pig.func_110143_aJ());
    }

    @Test
    void attackerTakesTheNearestMonster() {
        ServerWorld world = Game.world();
        SummonerAttackEntity attacker = attacker(world, Game.player(world), 5.5, 0.5);
        Game.spawn(world, EntityType.field_200725_aD, 14.5, 0.5);
        ZombieEntity near = Game.spawn(world, EntityType.field_200725_aD, 6.5, 0.5);

        // The nearest-target goal looks on 1 tick in 10: 0.9^200 < 1e-9.
        assertTrue(Game.tickUntil(world, 200, () -> attacker.func_70638_az() != null));
        assertSame(near, attacker.func_70638_az());
    }

    @Test
    void healerHealsAHurtPlayerAtTwiceTheCost() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world);
        player.func_70606_j(10.0F);
        SummonerHealEntity healer = healer(world, player, 1.5, 0.5);

        // Target found on 1 tick in 10 (0.9^200 < 1e-9), then the heal goal checks every 20 ticks.
        assertTrue(Game.tickUntil(world, 220, () -> player.func_110143_aJ() > 10.0F));
        float given = player.func_110143_aJ() - 10.0F;
        assertEquals(10.0F - 2.0F * given, healer.func_110143_aJ());
    }

    @Test
    void healerLeavesAFullHealthAllyAloneAndHealsItOnceHurt() {
        ServerWorld world = Game.world();
        SummonerHealEntity healer = healer(world, null, 0.5, 0.5);
        SummonerAttackEntity ally = attacker(world, null, 1.5, 0.5);

        // Target on 1 tick in 10 (0.9^200 < 1e-9); within 20 more ticks the heal goal starts and
        // then swings at the ally every 20 ticks.
        assertTrue(Game.tickUntil(world, 200, () -> healer.func_70638_az() == ally));
        Game.tick(world, 40);
        assertEquals(10.0F, ally.func_110143_aJ());
        assertEquals(10.0F, healer.func_110143_aJ());

        ally.func_70606_j(9.0F);
        // The next swing comes within the 20-tick cooldown; the one after it waits 20 more.
        assertTrue(Game.tickUntil(world, 20, () -> ally.func_110143_aJ() > 9.0F));
        Game.tick(world, 10);
        assertEquals(9.5F, ally.func_110143_aJ());
        assertEquals(9.0F, healer.func_110143_aJ());
    }

    @Test
    void summonsFollowTheirOwner() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world);
        SummonerAttackEntity attacker = attacker(world, player, 0.5, 0.5);
        SummonerHealEntity healer = healer(world, player, 0.5, 30.5);
        SummonedWispEntity wisp = wisp(world, player, 22.5, 0.5);
        player.func_70107_b(11.5D, Game.GROUND, 0.5D);

        // 11 blocks: the attacker walks to the player, and so does the wisp (a monster, kept out of
        // the attacker's reach) from the other side.
        Game.tick(world, 1);
        assertEquals(player.func_233580_cy_(), attacker.func_70661_as().getTargetPos());
        assertEquals(player.func_233580_cy_(), wisp.func_70661_as().getTargetPos());
        // 32 blocks: the healer teleports beside the player; a tick's ten tries all miss with
        // odds under 0.08, so 10 ticks miss under 1e-9.
        assertTrue(Game.tickUntil(world, 10, () -> healer.func_70068_e(player) <= 18.0D));
    }

    @Test
    void wispTakesItsOwnersTargetOrANearbySlime() {
        ServerWorld world = Game.world();
        ServerPlayerEntity owner = Game.player(world);
        SummonedWispEntity wisp = wisp(world, owner, 5.5, 0.5);
        PigEntity pig = Game.spawn(world, EntityType.field_200784_X, 7.5, 0.5);
        owner.func_71059_n(pig);
        Game.tick(world, 1);
        assertSame(pig, wisp.func_70638_az());

        ServerWorld other = Game.world();
        SummonedWispEntity lone = wisp(other, null, 0.5, 0.5);
        SlimeEntity slime = Game.spawn(other, EntityType.field_200743_ai, 4.5, 0.5);
        // 1 tick in 10: 0.9^200 < 1e-9.
        assertTrue(Game.tickUntil(other, 200, () -> lone.func_70638_az() == slime));
    }

    @Test
    void wispChargesANearbyMonsterAndHitsIt() {
        ServerWorld world = Game.world();
        SummonedWispEntity wisp = wisp(world, null, 0.5, 0.5);
        ZombieEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 4.5, 0.5);
        // Underground (the wisp passes through blocks) its wander goal finds no air to go to, so
        // only the charge moves it.
        wisp.func_70107_b(0.5D, 40.0D, 0.5D);
        zombie.func_70107_b(4.5D, 40.0D, 0.5D);
        float health = zombie.func_110143_aJ();

        // Target on 1 tick in 10 (0.9^250 < 1e-11), charge on 1 in 4 (0.75^90 < 1e-11), then
        // under 10 ticks of flight.
        assertTrue(Game.tickUntil(world, 350, () -> zombie.func_110143_aJ() < health));
        assertSame(wisp, zombie.func_70643_av());
        assertEquals(health - 4.0F, zombie.func_110143_aJ());
    }

    @Test
    void wispFlickersBetweenItsTextureTypes() {
        ServerWorld world = Game.world();
        SummonedWispEntity wisp = wisp(world, null, 0.5, 0.5);
        Set<Integer> types = new HashSet<>();
        types.add(wisp.getWispType());
        // Each tick sets type 0 (or 1) with odds 1/20: 2 * 0.95^500 < 1e-9.
        assertTrue(Game.tickUntil(world, 500, () -> {
            types.add(wisp.getWispType());
            return types.size() == 3;
        }));
    }

    @Test
    void wispTakesDamageWhileWet() {
        ServerWorld world = Game.world();
        SummonedWispEntity wisp = wisp(world, null, 0.5, 0.5);
        // Three blocks of water, so the swim goal's lift keeps it wet.
        for (int y = 0; y < 3; y++) {
            world.func_175656_a(new BlockPos(0, Game.GROUND + y, 0), Blocks.field_150355_j.func_176223_P());
        }
        // One damage a tick, but each leaves a hurt time that swallows the next ten.
        Game.tick(world, 3);
        assertEquals(7.0F, wisp.func_110143_aJ());
    }

    @Test
    void wispTypeSurvivesSaveAndLoad() {
        ServerWorld world = Game.world();
        SummonedWispEntity wisp = wisp(world, null, 0.5, 0.5);
        wisp.setWispType(1);
        SummonedWispEntity loaded = ModEntityTypes.SUMMONED_WISP.get().func_200721_a(world);
        loaded.func_70020_e(wisp.func_189511_e(new CompoundNBT()));
        assertEquals(1, loaded.getWispType());
    }

    @Test
    void playersAndWispsAreDroppedAsTargets() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world);
        SummonerAttackEntity attacker = attacker(world, null, 1.5, 0.5);
        // The wisps are monsters: kept out of the attacker's 16-block reach.
        SummonedWispEntity wisp = wisp(world, null, 0.5, 30.5);
        SummonedWispEntity other = wisp(world, null, 0.5, 31.5);
        attacker.func_70624_b(player);
        wisp.func_70624_b(player);
        other.func_70624_b(wisp);
        Game.tick(world, 1);
        assertNull(attacker.func_70638_az());
        assertNull(wisp.func_70638_az());
        assertNull(other.func_70638_az());
    }
}
