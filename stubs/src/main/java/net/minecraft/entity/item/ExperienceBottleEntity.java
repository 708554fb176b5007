// Stand-in for Minecraft's net.minecraft.entity.item.ExperienceBottleEntity: breaks on impact into
// experience orbs worth 3 to 11 in all.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class ExperienceBottleEntity extends ProjectileItemEntity {
    public ExperienceBottleEntity(EntityType<? extends ExperienceBottleEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ExperienceBottleEntity(World worldIn, LivingEntity throwerIn) {
        super(EntityType.EXPERIENCE_BOTTLE, throwerIn, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151062_by;
    }

    @Override
    protected float getGravityVelocity() {
        return 0.07F;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            int xp = 3 + field_70170_p.field_73012_v.nextInt(5) + field_70170_p.field_73012_v.nextInt(5);
            // One orb holds all the experience here, unlike Minecraft, which splits it into
            // several orbs and plays a splash effect.
            field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), xp));
            func_70106_y();
        }
    }
}
