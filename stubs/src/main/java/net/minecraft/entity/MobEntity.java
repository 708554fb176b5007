// Stand-in for Minecraft's net.minecraft.entity.MobEntity: a living entity with an attack target, goal
// selectors run each tick, and movement, look and path helpers.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected LookController lookController;
    protected MovementController field_70765_h;
    protected PathNavigator navigator;
    protected int experienceValue;
    private final Map<PathNodeType, Float> mapPathPriority = new EnumMap<>(PathNodeType.class);
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.lookController = new LookController(this);
        this.field_70765_h = new MovementController(this);
        this.navigator = this.createNavigator(worldIn);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    /** The attributes of every mob: those of living entities, plus follow range and attack knockback. */
    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.registerAttributes().func_233815_a_(Attributes.FOLLOW_RANGE, 16.0D).add(Attributes.ATTACK_KNOCKBACK);
    }

    public static boolean func_223315_a(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // Only asks whether the block below is solid. Minecraft asks that block whether this
        // entity type may spawn on it.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(pos.func_177977_b()).func_200132_m();
    }

    protected void func_184651_r() {
    }

    protected PathNavigator createNavigator(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Minecraft also gives a random follow-range bonus here and sometimes makes the mob
        // left-handed.
        return spawnDataIn;
    }

    @Override
    protected void updateEntityActionState() {
        // Both selectors make a full pass on every tick here. Minecraft does so only on alternate
        // ticks and just ticks running goals in between.
        field_70715_bh.tick();
        field_70714_bg.tick();
        navigator.tick();
        field_70765_h.tick();
        lookController.tick();
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        this.attackTarget = entitylivingbaseIn;
        ForgeHooks.onLivingSetAttackTarget(this, entitylivingbaseIn);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        float damage = (float) func_233637_b_(Attributes.field_233823_f_);
        float knockback = (float) func_233637_b_(Attributes.ATTACK_KNOCKBACK);
        // Damage is the attribute alone. Minecraft adds the held weapon's enchantment bonus,
        // Knockback and Fire Aspect.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && entityIn instanceof LivingEntity) {
                float yaw = field_70177_z * ((float) Math.PI / 180F);
                ((LivingEntity) entityIn).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(yaw), -MathHelper.func_76134_b(yaw));
            }
            applyEnchantments(this, entityIn);
            setLastAttackedEntity(entityIn);
        }
        return hit;
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        return experienceValue;
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    public MovementController func_70605_aq() {
        return field_70765_h;
    }

    public LookController func_70671_ap() {
        return lookController;
    }

    public PathNavigator func_70661_as() {
        return navigator;
    }

    public int func_70646_bf() {
        return 40;
    }

    /** Walking is not rebuilt: the speed it would walk at is not kept. */
    public void func_70657_f(float amount) {
    }

    /** Only changes how the mob is drawn, and nothing is drawn in the stand-in. */
    public void func_213395_q(boolean hasAggro) {
    }

    public float func_184643_a(PathNodeType nodeType) {
        return mapPathPriority.getOrDefault(nodeType, nodeType.getPriority());
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        mapPathPriority.put(nodeType, priority);
    }
}
