// Stand-in for Minecraft's net.minecraft.entity.Entity (with Forge's changeDimension): position, motion,
// rotation, size, fire, flags, team and saved data of anything in a world. Physics is not rebuilt:
// move() goes where it is told.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID uniqueId = UUID.randomUUID();
    public float field_70177_z;
    public float field_70125_A;
    public float field_70143_R;
    public boolean field_70145_X;
    public boolean field_70128_L;
    public int field_70173_aa;
    public int field_70172_ad;
    private Vector3d positionVec = Vector3d.ZERO;
    private Vector3d motion = Vector3d.ZERO;
    private int fire;
    private boolean sprinting;
    private boolean sneaking;
    private boolean noGravity;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public String func_195047_I_() {
        return uniqueId.toString();
    }

    public World getEntityWorld() {
        return field_70170_p;
    }

    // ---- ticking ----

    public void func_70071_h_() {
        baseTick();
    }

    public void baseTick() {
        ++field_70173_aa;
        // Burning does no damage here, unlike Minecraft.
        if (fire > 0) {
            if (func_70090_H()) {
                fire = 0;
            } else {
                --fire;
            }
        }
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    // ---- position and size ----

    public final double func_226277_ct_() {
        return positionVec.field_72450_a;
    }

    public final double func_226278_cu_() {
        return positionVec.field_72448_b;
    }

    public final double func_226281_cx_() {
        return positionVec.field_72449_c;
    }

    public final Vector3d func_213303_ch() {
        return positionVec;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
    }

    public void func_70107_b(double x, double y, double z) {
        this.positionVec = new Vector3d(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float rotationYawIn, float rotationPitchIn) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, rotationYawIn, rotationPitchIn);
    }

    public float func_213311_cf() {
        return type.width();
    }

    public float getHeight() {
        return type.height();
    }

    protected float getStandingEyeHeight() {
        return getHeight() * 0.85F;
    }

    public final float func_70047_e() {
        return getStandingEyeHeight();
    }

    public double func_226280_cw_() {
        return func_226278_cu_() + func_70047_e();
    }

    public Vector3d func_174824_e(float partialTicks) {
        return new Vector3d(func_226277_ct_(), func_226280_cw_(), func_226281_cx_());
    }

    public double func_226282_d_(double factor) {
        return func_226277_ct_() + func_213311_cf() * (2.0D * field_70146_Z.nextDouble() - 1.0D) * factor;
    }

    public double func_226279_cv_() {
        return func_226278_cu_() + getHeight() * field_70146_Z.nextDouble();
    }

    public double func_226287_g_(double factor) {
        return func_226281_cx_() + func_213311_cf() * (2.0D * field_70146_Z.nextDouble() - 1.0D) * factor;
    }

    public final AxisAlignedBB func_174813_aQ() {
        double half = func_213311_cf() / 2.0D;
        return new AxisAlignedBB(func_226277_ct_() - half, func_226278_cu_(), func_226281_cx_() - half,
                func_226277_ct_() + half, func_226278_cu_() + getHeight(), func_226281_cx_() + half);
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = func_226277_ct_() - x;
        double dy = func_226278_cu_() - y;
        double dz = func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entityIn) {
        return getDistanceSq(entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_());
    }

    /** On the ground when the block just below the feet is solid. */
    public boolean isOnGround() {
        return field_70170_p.func_180495_p(new BlockPos(func_226277_ct_(), func_226278_cu_() - 0.01D, func_226281_cx_())).func_200132_m();
    }

    // ---- rotation and motion ----

    public Vector3d func_70040_Z() {
        float pitch = field_70125_A * ((float) Math.PI / 180F);
        float yaw = -field_70177_z * ((float) Math.PI / 180F);
        float cosYaw = MathHelper.func_76134_b(yaw);
        float sinYaw = MathHelper.func_76126_a(yaw);
        float cosPitch = MathHelper.func_76134_b(pitch);
        float sinPitch = MathHelper.func_76126_a(pitch);
        return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public Direction func_174811_aO() {
        return Direction.fromAngle(field_70177_z);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void setMotion(Vector3d motionIn) {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z) {
        setMotion(new Vector3d(x, y, z));
    }

    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        func_70107_b(func_226277_ct_() + pos.field_72450_a, func_226278_cu_() + pos.field_72448_b, func_226281_cx_() + pos.field_72449_c);
    }

    public boolean hasNoGravity() {
        return noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    // ---- state flags ----

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_213453_ef() {
        return sneaking;
    }

    public void func_70095_a(boolean keyDownIn) {
        this.sneaking = keyDownIn;
    }

    public boolean func_175149_v() {
        return false;
    }

    /**
     * Always false here; Minecraft is true while the entity rides another.
     */
    public boolean func_184218_aH() {
        return false;
    }

    public boolean func_70090_H() {
        // Checks only the block at the feet here; Minecraft tracks how far the bounding box is in
        // water.
        return field_70170_p.func_180495_p(func_233580_cy_()).func_185904_a() == Material.WATER;
    }

    /**
     * Rain and bubble columns do not count here, unlike Minecraft.
     */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    /**
     * Fire protection does not shorten the time here, unlike Minecraft.
     */
    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (fire < ticks) {
            fire = ticks;
        }
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    // ---- damage, drops, teams, sounds ----

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** After a hit: the victim's enchantments hear of the attacker, the attacker's act on the victim. */
    protected void applyEnchantments(LivingEntity entityLivingBaseIn, Entity entityIn) {
        if (entityIn instanceof LivingEntity) {
            EnchantmentHelper.func_151384_a((LivingEntity) entityIn, entityLivingBaseIn);
        }
        EnchantmentHelper.func_151385_b(entityLivingBaseIn, entityIn);
    }

    @Nullable
    public ItemEntity func_199703_a(IItemProvider itemIn) {
        return func_199701_a_(new ItemStack(itemIn));
    }

    @Nullable
    public ItemEntity func_199701_a_(ItemStack stack) {
        // No pickup delay is set on the dropped item here, unlike Minecraft.
        if (stack.func_190926_b() || field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
        field_70170_p.func_217376_c(itemEntity);
        return itemEntity;
    }

    public void func_70100_b_(PlayerEntity entityIn) {
    }

    @Nullable
    public Team getTeam() {
        return field_70170_p.func_96441_U().getPlayersTeam(func_195047_I_());
    }

    public boolean func_184191_r(Entity entityIn) {
        Team team = getTeam();
        return team != null && team == entityIn.getTeam();
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    /**
     * Plays nothing in this stub, unlike Minecraft.
     */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
    }

    /**
     * Plays no step sound here, unlike Minecraft.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    // ---- saved data ----

    public CompoundNBT func_189511_e(CompoundNBT compound) {
        // Uses its own keys here, with a UUID string; Minecraft saves Pos, Motion and Rotation
        // lists and the UUID as an int array.
        compound.func_74780_a("PosX", func_226277_ct_());
        compound.func_74780_a("PosY", func_226278_cu_());
        compound.func_74780_a("PosZ", func_226281_cx_());
        compound.func_74780_a("MotionX", motion.field_72450_a);
        compound.func_74780_a("MotionY", motion.field_72448_b);
        compound.func_74780_a("MotionZ", motion.field_72449_c);
        compound.func_74780_a("Yaw", field_70177_z);
        compound.func_74780_a("Pitch", field_70125_A);
        compound.putShort("Fire", (short) fire);
        compound.func_74778_a("UUID", uniqueId.toString());
        func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"),
                (float) compound.func_74769_h("Yaw"), (float) compound.func_74769_h("Pitch"));
        func_213293_j(compound.func_74769_h("MotionX"), compound.func_74769_h("MotionY"), compound.func_74769_h("MotionZ"));
        fire = compound.func_74765_d("Fire");
        if (compound.func_74764_b("UUID")) {
            uniqueId = UUID.fromString(compound.func_74779_i("UUID"));
        }
        func_70037_a(compound);
    }

    /** Forge: moves this entity into another world, keeping it. */
    @Nullable
    public Entity changeDimension(ServerWorld server, ITeleporter teleporter) {
        // The teleporter is ignored and the old world keeps no record here; Minecraft copies the
        // entity into a new one and removes the old one.
        if (field_70170_p.field_72995_K || field_70128_L) {
            return null;
        }
        this.field_70170_p = server;
        server.func_217376_c(this);
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + func_213303_ch() + "]";
    }
}
