/*
 * Snowball-style projectile whose entity hits deal a fixed damage and can set the target burning
 * or apply a timed effect, and whose impacts can explode or place a block. Every setting comes
 * from the full constructor. On an entity hit, func_213868_a damages first and applies the extras
 * only if the target survives. It also counts a survived hit as "xp" on the item stack passed in.
 * func_70227_a runs the server-side explosion and block placement and then ends the projectile.
 */
package com.calrolix.coldenchants2.util.thrownentities;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Hit settings come from the fields that the full constructor sets, for this projectile alone. The
 * type-only and client constructors set none of them.
 */
public class ThrowEffect extends ProjectileItemEntity {

    private float damageIn;
    private Boolean freezeTarget;
    private int freezeTime;
    private Boolean burnTarget;
    private int burnTime;
    private Boolean startFires;
    private Boolean isExplosive;
    private Boolean explosiveFire;
    private Float explosiveRadius;
    private ItemStack heldItem;

    public ThrowEffect(EntityType<? extends ThrowEffect> entityType, World world) {
        super(entityType, world);
    }

    public ThrowEffect(World worldIn, LivingEntity throwerIn, ItemStack heldItem, float damageIn, Boolean freezeTarget, int freezeTime, Boolean burnTarget, int burnTime, Boolean startFires, Boolean isExplosive, Boolean explosiveFire, Float explosiveRadius) {
        super(EntityType.field_200746_al, throwerIn, worldIn);
        this.damageIn = damageIn;
        this.freezeTarget = freezeTarget;
        this.freezeTime = freezeTime;
        this.burnTarget = burnTarget;
        this.burnTime = burnTime;
        this.startFires = startFires;
        this.isExplosive = isExplosive;
        this.explosiveFire = explosiveFire;
        this.explosiveRadius = explosiveRadius;
        this.heldItem = heldItem;
    }

    @OnlyIn(Dist.CLIENT)
    public ThrowEffect(World worldIn, double x, double y, double z) {
        super(EntityType.field_200746_al, x, y, z, worldIn);
    }

    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    protected void func_213868_a(EntityRayTraceResult targetHit) {
        super.func_213868_a(targetHit);

        // Damage comes before the checks below, so a hit that kills the target skips the xp count,
        // the burn and the effect.
        targetHit.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), damageIn);

        if (targetHit.func_216348_a().func_70089_S() && targetHit.func_216348_a() instanceof LivingEntity) {

            CompoundNBT nbt = heldItem.func_196082_o();
            // A missing "xp" key reads as 0, so the first surviving hit stores 1. Each later one
            // adds 1 to the tag of the stack held in heldItem.
            nbt.func_74768_a("xp", nbt.func_74762_e("xp") + 1);

            if (burnTarget) {
                // Four is added to the configured time, e.g. burnTime 2 passes 6.
                targetHit.func_216348_a().func_70015_d(burnTime + 4);
            }

            // The duration is in ticks at 20 per second with amplifier 3. For example, freezeTime
            // 1 gives 20 * (1 + 4) = 100 ticks, i.e. five seconds.
            if (freezeTarget) {
                ((LivingEntity) targetHit.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76421_d, 20 * (freezeTime + 4), 3));
            }

        }
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {

            if (isExplosive) {
                // The explosion breaks blocks only when the mob-griefing event allows it for this
                // world and owner. Otherwise it uses Mode.NONE, with explosiveRadius and
                // explosiveFire passed unchanged.
                Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.func_234616_v_()) ? Explosion.Mode.BREAK : Explosion.Mode.NONE;
                this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), explosiveRadius, explosiveFire, mode);
            }

            if (startFires) {
                // This runs after the explosion, so the placed state is set after any blocks that
                // explosion breaks. It overwrites whatever is at the projectile's block position
                // without checking it.
                this.field_70170_p.func_175656_a(this.func_233580_cy_(), Blocks.field_150480_ab.func_176223_P());
            }

            // Any impact, entity or block, ends the projectile on the server even when neither
            // flag is set.
            this.func_70106_y();

        }
    }

}
