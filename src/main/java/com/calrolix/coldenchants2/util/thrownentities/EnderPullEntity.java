/*
 * Projectile that, when it strikes a living entity on the server, moves that entity to a spot near
 * whoever threw it and damages it. The throwing constructor records the thrower in throwerIn, and
 * func_213868_a reads it both for the particle burst and for the destination. func_70227_a then
 * ends the projectile on the server after any impact. Each tick stops early once an owning player
 * fails func_70089_S, and changeDimension passes null to func_212361_a when the destination world
 * differs from the owner's.
 */
package com.calrolix.coldenchants2.util.thrownentities;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EnderPullEntity extends ProjectileItemEntity {
    /**
     * Set only by the throwing constructor. Pearls built by the other two constructors leave it
     * null, which turns off both the particles and the pull.
     */
    private Entity throwerIn;

    public EnderPullEntity(EntityType<? extends EnderPearlEntity> entityType, World world) {
        super(entityType, world);
    }

    public EnderPullEntity(World worldIn, LivingEntity throwerIn) {
        super(EntityType.field_200752_ar, throwerIn, worldIn);
        this.throwerIn = throwerIn;
    }

    @OnlyIn(Dist.CLIENT)
    public EnderPullEntity(World worldIn, double x, double y, double z) {
        super(EntityType.field_200752_ar, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151079_bi;
    }

    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();

        // Spawns 32 particles at throwerIn's position, each with the second coordinate raised by a
        // random 0 to 2. Velocity is Gaussian in the first and third components and 0 in the
        // second. This runs on every entity hit that has a thrower, before the side check below.
        for (int i = 0; i < 32 && this.throwerIn != null; ++i) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.throwerIn.func_226277_ct_(), this.throwerIn.func_226278_cu_() + this.field_70146_Z.nextDouble() * 2.0D, this.throwerIn.func_226281_cx_(), this.field_70146_Z.nextGaussian(), 0.0D, this.field_70146_Z.nextGaussian());
        }

        // Both flags must be false: the world flag confines the pull to one side, and
        // field_70128_L skips a pearl that func_70106_y has already ended.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            // A pearl made from its type alone (on a client, or loaded) has no thrower to pull to.
            if (entity instanceof LivingEntity && this.throwerIn != null) {
                LivingEntity target = (LivingEntity) entity;
                // Pull the target to a spot three blocks in front of the thrower
                BlockPos pos = throwerIn.func_233580_cy_().func_177967_a(throwerIn.func_174811_aO(), 3);
                // The block coordinates become the destination, so the target lands on whole
                // numbers. For example, a thrower in block (10, 64, 20) whose direction points
                // along +x gives (13, 64, 20). The damage read back from the event is the 2.0F
                // passed here.
                EnderTeleportEvent event = new EnderTeleportEvent(target, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 2.0F);
                target.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
                // The damage source is built from this pearl together with throwerIn, not from the
                // owner returned by func_234616_v_.
                target.func_70097_a(DamageSource.func_76356_a(this, throwerIn), event.getAttackDamage());
                // Ending the pearl here means the field_70128_L guard in func_70227_a skips a
                // second func_70106_y for this hit.
                this.func_70106_y();
            }
        }
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            this.func_70106_y();
        }
    }

    public void func_70071_h_() {
        Entity entity = this.func_234616_v_();
        // Only a player owner is checked. A non-player or missing owner always falls through to
        // the normal super tick.
        if (entity instanceof PlayerEntity && !entity.func_70089_S()) {
            this.func_70106_y();
        } else {
            super.func_70071_h_();
        }
    }

    @Nullable
    public Entity changeDimension(ServerWorld server, ITeleporter teleporter) {
        Entity entity = this.func_234616_v_();
        // The worlds are compared by their func_234923_W_ keys, so a move within the same world
        // keeps the owner.
        if (entity != null && entity.field_70170_p.func_234923_W_() != server.func_234923_W_()) {
            this.func_212361_a(null);
        }

        return super.changeDimension(server, teleporter);
    }

}
