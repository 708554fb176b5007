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
    protected LookController field_70749_g;
    protected MovementController field_70765_h;
    protected PathNavigator field_70699_by;
    protected int field_70728_aV;
    private final Map<PathNodeType, Float> mapPathPriority = new EnumMap<>(PathNodeType.class);
    private LivingEntity attackTarget;
    private boolean aggroed;
    public float field_70701_bs;

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70749_g = new LookController(this);
        this.field_70765_h = new MovementController(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    /** The attributes of every mob: those of living entities, plus follow range and attack knockback. */
    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    public static boolean func_223315_a(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(pos.func_177977_b()).func_200132_m();
    }

    protected void func_184651_r() {
    }

    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        return spawnDataIn;
    }

    @Override
    protected void func_70626_be() {
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70765_h.func_75641_c();
        field_70749_g.func_75649_a();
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
        float knockback = (float) func_233637_b_(Attributes.field_233824_g_);
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && entityIn instanceof LivingEntity) {
                float yaw = field_70177_z * ((float) Math.PI / 180F);
                ((LivingEntity) entityIn).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(yaw), -MathHelper.func_76134_b(yaw));
            }
            func_174815_a(this, entityIn);
            func_130011_c(entityIn);
        }
        return hit;
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        return field_70728_aV;
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    public MovementController func_70605_aq() {
        return field_70765_h;
    }

    public LookController func_70671_ap() {
        return field_70749_g;
    }

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public int func_70646_bf() {
        return 40;
    }

    public void func_70657_f(float amount) {
        this.field_70701_bs = amount;
    }

    public void func_213395_q(boolean hasAggro) {
        this.aggroed = hasAggro;
    }

    public float func_184643_a(PathNodeType nodeType) {
        return mapPathPriority.getOrDefault(nodeType, nodeType.func_186289_a());
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        mapPathPriority.put(nodeType, priority);
    }
}
