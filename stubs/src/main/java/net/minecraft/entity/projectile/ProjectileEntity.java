// Stand-in for Minecraft's net.minecraft.entity.projectile.ProjectileEntity: something shot by a shooter;
// onImpact hands an entity hit to onEntityHit.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private Entity shooter;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public void func_212361_a(@Nullable Entity entityIn) {
        this.shooter = entityIn;
    }

    @Nullable
    public Entity func_234616_v_() {
        return shooter;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d direction = new Vector3d(x, y, z).normalize()
                .add(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy)
                .scale(velocity);
        setMotion(direction);
        float horizontal = (float) Math.sqrt(direction.field_72450_a * direction.field_72450_a + direction.field_72449_c * direction.field_72449_c);
        // The previous yaw and pitch are left unchanged, whereas Minecraft's shoot copies the new
        // angles into them too.
        this.field_70177_z = (float) (Math.atan2(direction.field_72450_a, direction.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(direction.field_72448_b, horizontal) * (180D / Math.PI));
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float radians = (float) Math.PI / 180F;
        float x = -MathHelper.func_76126_a(yaw * radians) * MathHelper.func_76134_b(pitch * radians);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * radians);
        float z = MathHelper.func_76134_b(yaw * radians) * MathHelper.func_76134_b(pitch * radians);
        shoot(x, y, z, velocity, inaccuracy);
        Vector3d shooterMotion = shooter.func_213322_ci();
        setMotion(func_213322_ci().add(shooterMotion.field_72450_a, shooter.isOnGround() ? 0.0D : shooterMotion.field_72448_b, shooterMotion.field_72449_c));
    }

    protected void func_70227_a(RayTraceResult result) {
        // Block hits go nowhere here, while Minecraft's projectile passes them to its block-hit
        // method.
        if (result.getType() == RayTraceResult.Type.ENTITY) {
            func_213868_a((EntityRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }
}
