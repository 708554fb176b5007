/*
 * Defines a melee summon whose movement and look goals go on one selector and whose target goals
 * go on the other. Its target comes either from the owner, through the inner CopyOwnerTargetGoal,
 * or from the nearest MonsterEntity. SummonerAttackGoal then chases and hits that target. The
 * owner exists only after setOwner is called, so until then owner is null, CopyOwnerTargetGoal
 * never starts and there is no follow goal. Each call of func_70636_d first clears a player target
 * and then runs the inherited update.
 */
package com.calrolix.coldenchants2.entities;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * A summon that follows its owner. It takes on its owner's target or the nearest
 * MonsterEntity, and it drops any player target on every tick.
 */
public class SummonerAttackEntity extends CreatureEntity {

    /**
     * Null until setOwner runs; CopyOwnerTargetGoal checks it for null before each read, so an
     * ownerless summon only ever gets monster targets.
     */
    private PlayerEntity owner;

    public SummonerAttackEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts from the MobEntity base set and adds five values. The heal summon builds the same set
     * and differs only in the last entry: 2.0 here, 3.0 there.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){

        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0D)
                .func_233815_a_(Attributes.field_233825_h_, 2.0D);
    }

    @Override
    protected void func_184651_r(){
        // Both look goals sit at priority 8, the largest number used, so every goal added in
        // applyEntityAI and setOwner outranks them.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 20.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.applyEntityAI();
    }

    protected void applyEntityAI(){
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // At priority 1 this outranks the follow goal that setOwner adds at 2, so a summon with a
        // target chases it instead of walking back to its owner.
        this.field_70714_bg.func_75776_a(1, new SummonerAttackGoal(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.1D));

        // Both target goals share priority 2, so neither can interrupt the other; whichever starts
        // first keeps the target, and the owner's pick is not preferred over a nearby monster.
        this.field_70715_bh.func_75776_a(2, new SummonerAttackEntity.CopyOwnerTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true));
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return null;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187536_aZ;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187590_ba;
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // The same sound at volume 0.15 and pitch 1.0 plays for every pos and blockIn.
        this.func_184185_a(SoundEvents.field_187545_bE, 0.15F, 1.0F);
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {

        // Passes straight to the parent, and its result is returned unchanged.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

        return spawnDataIn;
    }

    public void setOwner(PlayerEntity ownerIn){
        this.owner = ownerIn;
        // The summon follows its owner, known from here on. With minDist 10 and maxDist 2,
        // following starts at 10 blocks (squared 100) and goes on until the summon is within 2
        // (squared 4).
        this.field_70714_bg.func_75776_a(2, new SummonerFollowPlayerGoal(this, ownerIn, 1.0D, 10.0F, 2.0F, false));
    }

    @Override
    public void func_70636_d() {
        // Never keep a player as attack target
        if (this.func_70638_az() instanceof PlayerEntity) {
            this.func_70624_b(null);
        }
        // CopyOwnerTargetGoal can set a player when the owner's func_110144_aD is one. The check
        // above drops that player on the next call, before the inherited update sees it.
        super.func_70636_d();
    }

    /**
     * Not static, so it reads the enclosing summon's owner field directly.
     */
    class CopyOwnerTargetGoal extends TargetGoal {
        private final EntityPredicate targetPredicate;

        public CopyOwnerTargetGoal(CreatureEntity creature) {
            super(creature, false);
            // Built once and reused on every call of func_75250_a.
            this.targetPredicate = (new EntityPredicate()).func_221014_c().func_221010_e();
        }

        public boolean func_75250_a() {
            // The owner and its func_110144_aD result are checked for null before func_220777_a,
            // so no null reaches that test; all three checks must pass for the goal to start.
            return SummonerAttackEntity.this.owner != null && SummonerAttackEntity.this.owner.func_110144_aD() != null && this.func_220777_a(SummonerAttackEntity.this.owner.func_110144_aD(), this.targetPredicate);
        }

        public void func_75249_e() {
            // Reads func_110144_aD a second time instead of keeping the value tested in
            // func_75250_a, then lets the parent finish the start.
            SummonerAttackEntity.this.func_70624_b(SummonerAttackEntity.this.owner.func_110144_aD());
            super.func_75249_e();
        }
    }
}
