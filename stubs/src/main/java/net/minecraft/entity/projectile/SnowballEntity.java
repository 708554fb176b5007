// Stand-in for Minecraft's net.minecraft.entity.projectile.SnowballEntity: hurts only blazes, and breaks
// on impact.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SnowballEntity extends ProjectileItemEntity {
    public SnowballEntity(EntityType<? extends SnowballEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public SnowballEntity(World worldIn, LivingEntity throwerIn) {
        super(EntityType.field_200746_al, throwerIn, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        entity.func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), entity instanceof BlazeEntity ? 3 : 0);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K) {
            func_70106_y();
        }
    }
}
