/*
 * Projectile that, on any server-side impact, raises short pillars of TEMP_SAND on a
 * three-by-three patch around where it lands and then ends itself. func_70227_a picks a base for
 * each of the nine columns with a random lift of 0 to 2 blocks. summonSand then stacks a random
 * number of blocks above that base, filling only cells that hold air, grass or crops. The throwing
 * constructor writes damageIn and heldItem as static fields, so every instance shares the last
 * values written.
 */
package com.calrolix.coldenchants2.util.thrownentities;

import com.calrolix.coldenchants2.init.ModBlocks;

import net.minecraft.block.AirBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThrowSandEffect extends ProjectileItemEntity {

    private static float damageIn;
    private static ItemStack heldItem;

    public ThrowSandEffect(EntityType<? extends ThrowSandEffect> entityType, World world) {
        super(entityType, world);
    }

    public ThrowSandEffect(World worldIn, LivingEntity throwerIn, ItemStack heldItem, float damageIn) {
        super(EntityType.field_200746_al, throwerIn, worldIn);
        ThrowSandEffect.damageIn = damageIn;
        ThrowSandEffect.heldItem = heldItem;
    }

    @OnlyIn(Dist.CLIENT)
    public ThrowSandEffect(World worldIn, double x, double y, double z) {
        super(EntityType.field_200746_al, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {

            // Sand pillars at the impact point and its eight neighbours, each raised by a random offset
            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)), 4);
            // The centre column gets heightBound 4 (2 to 5 blocks), the four side columns 3 (2 to
            // 4), and the four corner columns 2 (2 to 3). Each column draws its own lift, so
            // adjacent pillars can start at different heights.
            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177978_c(), 3);

            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177978_c().func_177974_f(), 2);
            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177974_f(), 3);

            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177974_f().func_177968_d(), 2);
            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177968_d(), 3);

            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177968_d().func_177976_e(), 2);
            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177976_e(), 3);

            summonSand(field_70170_p, func_233580_cy_().func_177981_b(field_70146_Z.nextInt(3)).func_177976_e().func_177978_c(), 2);

            this.func_70106_y();

        }
    }

    /**
     * Fills pos+1 up to pos+(max-1) with TEMP_SAND, where max = 3 + nextInt(heightBound). With
     * heightBound 4 that gives 2 to 5 blocks. heightBound must be positive or nextInt throws.
     */
    protected void summonSand(World world, BlockPos pos, int heightBound) {
        BlockState sand = ModBlocks.TEMP_SAND.get().func_176223_P();
        // The loop fills max - 1 cells, i.e. 2 + nextInt(heightBound). The first block sits one
        // above pos, so pos itself is never changed.
        int max = 3 + field_70146_Z.nextInt(heightBound);
        for (int r = 1; r < max; r++) {
            BlockPos pillarPos = pos.func_177981_b(r);
            // A cell holding any other block is skipped but the loop keeps climbing, so a pillar
            // can have gaps and continue above an obstruction.
            if (world.func_180495_p(pillarPos).func_177230_c() instanceof AirBlock || world.func_180495_p(pillarPos).func_177230_c() instanceof GrassBlock || world.func_180495_p(pillarPos).func_177230_c() instanceof CropsBlock) {
                world.func_175656_a(pillarPos, sand);
            }
        }
    }

}
