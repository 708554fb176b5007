/*
 * Defines a healing summon built like SummonerAttackEntity, with the same sounds and spawn
 * pass-through, and with movement and look goals on one selector and target goals on the other.
 * Its targets are the nearest PlayerEntity or SummonerAttackEntity. SummonerHealGoal walks to the
 * chosen target and trades the summon's health for the target's. setOwner stores the owner and
 * adds the follow goal. There is no override that clears player targets, because players are what
 * this summon aims at.
 */
package com.calrolix.coldenchants2.entities;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
 * A summon that follows its owner. Through SummonerHealGoal, it goes to players and to
 * SummonerAttackEntity summons to heal them.
 */
public class SummonerHealEntity extends CreatureEntity {

    private PlayerEntity owner;

    public SummonerHealEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Same values as the attack summon except the last one, which is 3.0 instead of 2.0.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){

        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0D)
                .func_233815_a_(Attributes.field_233825_h_, 3.0D);
    }

    @Override
    protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 20.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.applyEntityAI();
    }

    protected void applyEntityAI() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // At priority 1 this outranks the follow goal at 2, so once a target is set the summon
        // walks to it instead of to its owner.
        this.field_70714_bg.func_75776_a(1, new SummonerHealGoal(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.1D));

        // "Targets" here are the entities this summon heals
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // Both at priority 2, so the first one to start keeps the target. Any nearest player can
        // be picked, not only the owner, and so can any SummonerAttackEntity, whoever owns it.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, SummonerAttackEntity.class, true));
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
        // Fixed sound at volume 0.15 and pitch 1.0, whatever the block.
        this.func_184185_a(SoundEvents.field_187545_bE, 0.15F, 1.0F);
    }

    public void setOwner(PlayerEntity ownerIn){
        this.owner = ownerIn;
        // The summon follows its owner, known from here on. minDist 5 starts following at 5 blocks
        // (squared 25), half the attack summon's 10, and following goes on until the summon is
        // within 2.
        this.field_70714_bg.func_75776_a(2, new SummonerFollowPlayerGoal(this, ownerIn, 1.0D, 5.0F, 2.0F, false));
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {

        // Passes straight to the parent, and its result is returned unchanged.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

        return spawnDataIn;
    }
}
