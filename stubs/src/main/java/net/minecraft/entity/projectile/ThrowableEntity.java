// Stand-in for Minecraft's net.minecraft.entity.projectile.ThrowableEntity: each tick it looks along its
// motion for the first entity (not its shooter) or solid block in the way and, if there is one, calls
// onImpact before moving; then it moves by its motion, slows down and falls.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World worldIn) {
        this(type, worldIn);
        this.func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity livingEntityIn, World worldIn) {
        this(type, livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_() - 0.1D, livingEntityIn.func_226281_cx_(), worldIn);
        this.func_212361_a(livingEntityIn);
    }

    protected float getGravityVelocity() {
        return 0.03F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d motion = func_213322_ci();
        RayTraceResult hit = findHit(motion);
        if (hit != null) {
            func_70227_a(hit);
            if (field_70128_L) {
                return;
            }
        }
        func_213315_a(net.minecraft.entity.MoverType.SELF, motion);
        Vector3d slowed = motion.scale(0.99D);
        func_213293_j(slowed.field_72450_a, slowed.field_72448_b - (hasNoGravity() ? 0.0D : getGravityVelocity()), slowed.field_72449_c);
    }

    /** Walks the path of this tick in short steps; the first entity box or solid block met is the hit. */
    @Nullable
    private RayTraceResult findHit(Vector3d motion) {
        double length = motion.length();
        int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
        Vector3d start = func_213303_ch();
        for (int i = 1; i <= steps; i++) {
            Vector3d point = start.add(motion.scale((double) i / steps));
            for (Entity entity : field_70170_p.func_217357_a(Entity.class, func_174813_aQ().offset(point.field_72450_a - start.field_72450_a, point.field_72448_b - start.field_72448_b, point.field_72449_c - start.field_72449_c).func_72314_b(0.3D, 0.3D, 0.3D))) {
                if (entity != this && entity != func_234616_v_() && entity.canBeCollidedWith()) {
                    return new EntityRayTraceResult(entity);
                }
            }
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (field_70170_p.func_180495_p(pos).func_200132_m()) {
                return new BlockRayTraceResult();
            }
        }
        return null;
    }
}
