/*
 * Defines a summoned flying companion built on VexEntity. It attacks monsters, pillagers, piglins,
 * slimes and whatever its owning player last attacked, but drops player or wisp targets. Its look
 * comes from WISP_TYPE, a synced integer that picks a texture from TEXTURE_BY_ID and is re-rolled
 * at random as it lives. Each tick it passes through blocks during the base tick, sinks when
 * nothing solid is ten blocks below, rises when inside a solid block, and takes damage while
 * func_70026_G holds. ChargeAttackGoal dashes at the target and MoveRandomGoal wanders to nearby
 * air, while setOwner must be called for the owner-based goals to do anything.
 */
package com.calrolix.coldenchants2.entities;

import com.google.common.collect.Maps;

import java.util.EnumSet;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class SummonedWispEntity extends VexEntity {
    /**
     * A synced integer registered with default 2 in func_70088_a; after that, setWispType only
     * ever stores 0 or 1.
     */
    private static final DataParameter<Integer> WISP_TYPE = EntityDataManager.func_187226_a(SummonedWispEntity.class, DataSerializers.field_187192_b);
    /**
     * A single particle setting reused by every spawnParticles call from this wisp.
     */
    private final RedstoneParticleData WISP_PARTICLE = new RedstoneParticleData(0.6F, 1.0F, 1.0F, 0.8F);
    /**
     * Read only while limitedLifespan is true; see the countdown in func_70071_h_.
     */
    private int limitedLifeTicks;
    private boolean limitedLifespan;
    /**
     * Null until setOwner is called; CopyOwnerTargetGoal checks it for null before using it.
     */
    private PlayerEntity owner;

    public SummonedWispEntity(EntityType<? extends VexEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Starts from MobEntity's default attribute set and overrides two values, 8.0 and 4.0.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 8.0D).func_233815_a_(Attributes.field_233823_f_, 4.0D);
    }

    /**
     * The base class's goals are added first, then these. Because all target goals share priority
     * 2, copying the owner's target does not outrank the nearest-attackable searches.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new ChargeAttackGoal());
        this.field_70714_bg.func_75776_a(8, new MoveRandomGoal());
        this.field_70715_bh.func_75776_a(2, new CopyOwnerTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, MonsterEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PiglinEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, SlimeEntity.class, false));
    }

    protected int func_70693_a(PlayerEntity player) {
        // Returns 2 to 5, since nextInt(4) gives 0 to 3.
        return 2 + this.field_70170_p.field_73012_v.nextInt(4);
    }

    @Nullable
    public SoundEvent func_184639_G() {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187661_by;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187543_bD;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    /**
     * Holds three entries, keyed 0 to 2. Key 2 is reached only through the default from
     * func_70088_a, because setWispType re-rolls a value of 2.
     */
    public static final Map<Integer, ResourceLocation> TEXTURE_BY_ID = Util.func_200696_a(Maps.newHashMap(), (texture) -> {
        texture.put(0, new ResourceLocation("coldenchants2", "textures/entity/wisp_texture_1a.png"));
        texture.put(1, new ResourceLocation("coldenchants2", "textures/entity/wisp_texture_2a.png"));
        texture.put(2, new ResourceLocation("coldenchants2", "textures/entity/wisp_texture_3a.png"));
    });

    public ResourceLocation getWispTexture() {
        // Any id without an entry falls back to the texture at key 0.
        return TEXTURE_BY_ID.getOrDefault(this.getWispType(), TEXTURE_BY_ID.get(0));
    }

    public int getWispType() {
        return this.field_70180_af.func_187225_a(WISP_TYPE);
    }

    public void setWispType(int type) {
        // Anything outside 0 to 1, including 2 and negative values, is replaced by a random 0 or 1
        // rather than rejected.
        if (type < 0 || type >= 2) {
            type = this.field_70146_Z.nextInt(2);
        }
        this.field_70180_af.func_187227_b(WISP_TYPE, type);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // The saved WispType goes through setWispType, so an out-of-range value in the tag is
        // re-rolled on load.
        this.setWispType(compound.func_74762_e("WispType"));
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("WispType", this.getWispType());
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(WISP_TYPE, 2);
    }

    /**
     * Each call registers another SummonerFollowPlayerGoal at priority 2. Making owner non-null
     * also lets CopyOwnerTargetGoal start.
     */
    public void setOwner(PlayerEntity ownerIn) {
        this.owner = ownerIn;
        // The wisp follows its owner, known from here on.
        this.field_70714_bg.func_75776_a(2, new SummonerFollowPlayerGoal(this, ownerIn, 1.0D, 5.0F, 2.0F, false));
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Replaces the default 2 with a random 0 or 1 right after spawning.
        this.setWispType(this.field_70146_Z.nextInt(2));
        this.func_70648_aU();
        return spawnDataIn;
    }

    public void func_70636_d() {
        // Randomly swap the texture and emit particles for a flickering look
        if (this.field_70146_Z.nextInt(10) == 0) {
            // The texture has a 1-in-10 chance per call to re-roll, and particles have a 1-in-5
            // chance.
            this.setWispType(this.field_70146_Z.nextInt(2));
        }
        if (this.field_70146_Z.nextInt(5) == 0) {
            this.spawnParticles(WISP_PARTICLE);
        }

        // Never target players
        if (this.func_70638_az() instanceof PlayerEntity) {
            // The target is cleared before super.func_70636_d, so the base logic never acts on a
            // player target during this call.
            this.func_70624_b(null);
        }

        super.func_70636_d();
    }

    private void spawnParticles(RedstoneParticleData particleData) {
        // Each coordinate gets a random offset of up to ±0.1 around the wisp, with y raised by
        // 0.7; the particle is given zero velocity.
        double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D;
        double y = this.func_226278_cu_() + 0.7D + (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D;
        double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 0.2D;
        this.field_70170_p.func_195594_a(particleData, x, y, z, 0.0D, 0.0D, 0.0D);
    }

    public void func_70071_h_() {
        // field_70145_X is true only during the base tick and is reset right after, so it affects
        // that call alone. func_189654_d(true) is reapplied on every tick.
        this.field_70145_X = true;
        super.func_70071_h_();
        this.field_70145_X = false;
        this.func_189654_d(true);

        // Sink when nothing solid is ten blocks below, rise when inside a solid block
        if (!this.field_70170_p.func_180495_p(this.func_233580_cy_().func_177979_c(10)).func_200132_m()) {
            this.func_70657_f(-0.3F);
        }

        // The two checks are independent, so a wisp inside a solid block with open space ten below
        // gets both calls, in this order.
        if (this.field_70170_p.func_180495_p(this.func_233580_cy_()).func_200132_m()) {
            this.func_70657_f(0.3F);
        }

        if (this.limitedLifespan) {
            --this.limitedLifeTicks;
            // When the countdown reaches zero or below it restarts at 20 and 1.0 damage is dealt.
            // A wisp with a limited lifespan therefore loses 1 health every 20 ticks after the
            // first expiry.
            if (this.limitedLifeTicks <= 0) {
                this.limitedLifeTicks = 20;
                this.func_70097_a(DamageSource.field_76366_f, 1.0F);
            }
        }

        if (this.func_70026_G()) {
            // Deals 1.0 damage on every tick while func_70026_G is true.
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }

        // This check runs again after the base tick, so a player or another SummonedWispEntity
        // picked during that tick is dropped. The earlier check in func_70636_d covers players
        // only.
        if (this.func_70638_az() instanceof PlayerEntity || this.func_70638_az() instanceof SummonedWispEntity) {
            this.func_70624_b(null);
        }
    }

    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        super.func_213315_a(typeIn, pos);
    }

    /**
     * A one-shot wander goal that holds the MOVE flag.
     */
    class MoveRandomGoal extends Goal {
        public MoveRandomGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        public boolean func_75250_a() {
            // Starts only when the move controller's func_75640_a is false and a 1-in-7 roll
            // succeeds. Because func_75253_b returns false, the goal ends after one run.
            return !SummonedWispEntity.this.func_70605_aq().func_75640_a() && SummonedWispEntity.this.field_70146_Z.nextInt(7) == 0;
        }

        public boolean func_75253_b() {
            return false;
        }

        public void func_75246_d() {
            // Wanders around func_190646_di when it is set, otherwise around the wisp's own block
            // position.
            BlockPos blockpos = SummonedWispEntity.this.func_190646_di();
            if (blockpos == null) {
                blockpos = SummonedWispEntity.this.func_233580_cy_();
            }

            // Try up to three random nearby air blocks to wander to
            for(int i = 0; i < 3; ++i) {
                // Offsets range from -7 to 7 on x and z and from -5 to 5 on y; for example, rolls
                // of 14, 0 and 7 give +7, -5 and 0. The first air block found is targeted at its
                // centre with speed 0.25, and if all three tries miss, the wisp stays put this
                // run.
                BlockPos wanderPos = blockpos.func_177982_a(SummonedWispEntity.this.field_70146_Z.nextInt(15) - 7, SummonedWispEntity.this.field_70146_Z.nextInt(11) - 5, SummonedWispEntity.this.field_70146_Z.nextInt(15) - 7);
                if (SummonedWispEntity.this.field_70170_p.func_175623_d(wanderPos)) {
                    SummonedWispEntity.this.field_70765_h.func_75642_a(wanderPos.func_177958_n() + 0.5D, wanderPos.func_177956_o() + 0.5D, wanderPos.func_177952_p() + 0.5D, 0.25D);
                    if (SummonedWispEntity.this.func_70638_az() == null) {
                        // The wisp looks at the spot only when it has no attack target, so it
                        // keeps facing its target while wandering in a fight.
                        SummonedWispEntity.this.func_70671_ap().func_75650_a(wanderPos.func_177958_n() + 0.5D, wanderPos.func_177956_o() + 0.5D, wanderPos.func_177952_p() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Dashes at the attack target and strikes on contact, setting func_190648_a to true at the
     * start and false at the end.
     */
    class ChargeAttackGoal extends Goal {
        public ChargeAttackGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        public boolean func_75250_a() {
            if (SummonedWispEntity.this.func_70638_az() != null && !SummonedWispEntity.this.func_70605_aq().func_75640_a() && SummonedWispEntity.this.field_70146_Z.nextInt(4) == 0) {
                // Requires a squared distance above 4.0, meaning more than 2 blocks away. A 1-in-4
                // roll and an idle move controller also gate the start.
                return SummonedWispEntity.this.func_70068_e(SummonedWispEntity.this.func_70638_az()) > 4.0D;
            } else {
                return false;
            }
        }

        public boolean func_75253_b() {
            // Continues while the move controller is active, func_190647_dj is true, and the
            // target still exists and is alive.
            return SummonedWispEntity.this.func_70605_aq().func_75640_a() && SummonedWispEntity.this.func_190647_dj() && SummonedWispEntity.this.func_70638_az() != null && SummonedWispEntity.this.func_70638_az().func_70089_S();
        }

        public void func_75249_e() {
            LivingEntity livingentity = SummonedWispEntity.this.func_70638_az();
            // Aims once at the target's func_174824_e(1.0F) position at speed 1.2; the tick below
            // re-aims only at close range.
            Vector3d vector3d = livingentity.func_174824_e(1.0F);
            SummonedWispEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.2D);
            SummonedWispEntity.this.func_190648_a(true);
        }

        public void func_75251_c() {
            SummonedWispEntity.this.func_190648_a(false);
        }

        public void func_75246_d() {
            LivingEntity livingentity = SummonedWispEntity.this.func_70638_az();
            if (SummonedWispEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                // When the bounding boxes overlap, the wisp attacks and calls
                // func_190648_a(false).
                SummonedWispEntity.this.func_70652_k(livingentity);
                SummonedWispEntity.this.func_190648_a(false);
            } else {
                double distanceSq = SummonedWispEntity.this.func_70068_e(livingentity);
                // Within 3 blocks (9.0 squared) the waypoint is refreshed to the target's current
                // position. Farther away, the waypoint set in func_75249_e is kept.
                if (distanceSq < 9.0D) {
                    Vector3d vector3d = livingentity.func_174824_e(1.0F);
                    SummonedWispEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.2D);
                }
            }
        }
    }

    // Targets whatever the owning player last attacked
    class CopyOwnerTargetGoal extends TargetGoal {
        /**
         * Built once per goal and passed to func_220777_a when checking the owner's target.
         */
        private final EntityPredicate targetPredicate = (new EntityPredicate()).func_221014_c().func_221010_e();

        public CopyOwnerTargetGoal(CreatureEntity creature) {
            super(creature, false);
        }

        public boolean func_75250_a() {
            // Needs an owner set by setOwner, a non-null func_110144_aD on that owner, and that
            // entity passing func_220777_a with targetPredicate. With no owner the goal never
            // starts.
            return SummonedWispEntity.this.owner != null && SummonedWispEntity.this.owner.func_110144_aD() != null && this.func_220777_a(SummonedWispEntity.this.owner.func_110144_aD(), this.targetPredicate);
        }

        public void func_75249_e() {
            SummonedWispEntity.this.func_70624_b(SummonedWispEntity.this.owner.func_110144_aD());
            super.func_75249_e();
        }
    }
}
