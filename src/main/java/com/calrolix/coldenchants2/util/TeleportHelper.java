/*
 * Moves players and draws portal particles, sharing one static Random for all of it.
 * attemptRandomTeleport picks a nearby point, rejects ocean and river biomes, places the player at
 * y 300 and relies on findSurface to drop them onto the first solid or liquid block below.
 * returnHome tries the bed, then a respawn point in the required dimension, then the origin
 * dropped to the surface. The teleport methods act only when the world is not remote; portalEffect
 * acts only when it is.
 */
package com.calrolix.coldenchants2.util;

import java.util.Optional;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class TeleportHelper {
    private static final Random random = new Random();

    public static void attemptRandomTeleport(PlayerEntity playerIn, int range) {
        // Public entry point that allows up to 100 candidate spots.
        attemptRandomTeleport(playerIn, range, 100);
    }

    /** Gives up, leaving the player where they are, once tries spots were all ocean or river. */
    private static void attemptRandomTeleport(PlayerEntity playerIn, int range, int tries) {
        World worldIn = playerIn.field_70170_p;
        // Does nothing unless the world is not remote and its dimension key is
        // World.field_234918_g_, the same dimension getSpawnPosition requires.
        if (!worldIn.func_201670_d() && worldIn.func_234923_W_() == World.field_234918_g_) {
            // The offset is (nextDouble - 0.5) * range, so it lands within half the range either
            // way: range 100 with nextDouble 0.9 gives +40, and the int cast truncates toward
            // zero.
            int posX = (int) (playerIn.func_233580_cy_().func_177958_n() + (random.nextDouble() - 0.5) * range);
            int posY = 300;
            int posZ = (int) (playerIn.func_233580_cy_().func_177952_p() + (random.nextDouble() - 0.5) * range);
            BlockPos pos = new BlockPos(posX, posY, posZ);
            if (worldIn.func_226691_t_(pos).func_201856_r() != Biome.Category.OCEAN && worldIn.func_226691_t_(pos).func_201856_r() != Biome.Category.RIVER) {
                playerIn.func_70634_a(posX, posY, posZ);
                findSurface(worldIn, playerIn, pos);
                // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33
                // and 0.5. The sound plays at the player's position after the move.
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_232710_ez_, SoundCategory.NEUTRAL, 1.0F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            } else if (tries > 1) {
                // Ocean and river targets are rejected, and a fresh random spot is tried through
                // recursion, up to tries spots in all.
                attemptRandomTeleport(playerIn, range, tries - 1);
            }
        }
    }

    /**
     * Scans 1 to 299 blocks below the player's current position and stops at the first block that
     * passes the state test or is one of the two liquids, then puts the player one block above it.
     * From y 300, a hit at y 64 comes at r 236 and the player lands at 65; with no hit, the player
     * stays put.
     */
    public static void findSurface(World worldIn, PlayerEntity playerIn, BlockPos pos) {
        int max = 300;
        for (int r = 1; r < max; r++) {
            BlockPos blockpos = playerIn.func_233580_cy_().func_177979_c(r);
            if (worldIn.func_180495_p(blockpos).func_200132_m() || worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150353_l || worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
                // Liquids under the landing spot are replaced with obsidian
                if (worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150353_l || worldIn.func_180495_p(blockpos).func_177230_c() == Blocks.field_150355_j) {
                    worldIn.func_175656_a(blockpos, Blocks.field_150343_Z.func_176223_P());
                }
                playerIn.func_70634_a(blockpos.func_177958_n(), blockpos.func_177956_o() + 1, blockpos.func_177952_p());
                // Setting r to max ends the loop after the first match.
                r = max;
            }
        }
    }

    public static void returnHome(PlayerEntity playerIn) {
        World worldIn = playerIn.field_70170_p;
        if (!worldIn.func_201670_d() && worldIn.func_234923_W_() == World.field_234918_g_) {
            BlockPos bed = getBedPosition((ServerPlayerEntity) playerIn);
            if (bed != null) {
                playerIn.func_70634_a(bed.func_177958_n(), bed.func_177956_o(), bed.func_177952_p());
            } else {
                BlockPos spawn = getSpawnPosition((ServerPlayerEntity) playerIn);
                if (spawn != null) {
                    playerIn.func_70634_a(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
                } else {
                    playerIn.func_70634_a(0, 300, 0);
                    TeleportHelper.findSurface(worldIn, playerIn, playerIn.func_233580_cy_());
                }
            }
        }
    }

    private static BlockPos getBedPosition(ServerPlayerEntity player) {
        Optional<BlockPos> bed = player.func_213374_dv();
        BlockPos bedPos = null;
        // An empty Optional leaves null, which returnHome treats as having no bed.
        if (bed.isPresent()) {
            int x = bed.get().func_177958_n();
            int y = bed.get().func_177956_o();
            int z = bed.get().func_177952_p();
            bedPos = new BlockPos(x, y, z);
        }

        return bedPos;
    }

    private static BlockPos getSpawnPosition(ServerPlayerEntity player) {
        BlockPos spawnPos = player.func_241140_K_();
        BlockPos spawn = null;

        // A respawn point in another dimension (an anchor in the Nether) is no place here.
        if (spawnPos != null && player.func_241141_L_() == World.field_234918_g_) {
            spawn = spawnPos;
        }
        return spawn;
    }

    public static void portalEffect(World world, LivingEntity livingEntity) {
        // Spawns particles only when the world is remote; on the other side the call does nothing.
        if (world.field_72995_K) {
            for (int i = 0; i < 2; ++i) {
                // Two particles per call, each with x and z velocity in [-1, 1) and y velocity in
                // (-1, 0].
                world.func_195594_a(ParticleTypes.field_197599_J, livingEntity.func_226282_d_(0.5D), livingEntity.func_226279_cv_() - 0.25D, livingEntity.func_226287_g_(0.5D), (random.nextDouble() - 0.5D) * 2.0D, -random.nextDouble(), (random.nextDouble() - 0.5D) * 2.0D);
            }
        }
    }
}
