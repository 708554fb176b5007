// Stand-in for Minecraft's net.minecraft.entity.item.EnderPearlEntity: on impact its thrower is
// teleported to it (Forge's EnderTeleportEvent may cancel that) and takes 5 damage.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EnderPearlEntity extends ProjectileItemEntity {
    public EnderPearlEntity(EntityType<? extends EnderPearlEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public EnderPearlEntity(World worldIn, LivingEntity throwerIn) {
        super(EntityType.field_200752_ar, throwerIn, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151079_bi;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), 0.0F);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!field_70170_p.field_72995_K && !field_70128_L) {
            Entity shooter = func_234616_v_();
            // Any living shooter gets the event and damage, unlike Minecraft, which does this only
            // for players, may spawn an endermite, and moves other shooters without either.
            if (shooter instanceof LivingEntity && shooter.field_70170_p == field_70170_p && shooter.func_70089_S()) {
                EnderTeleportEvent event = new EnderTeleportEvent((LivingEntity) shooter, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 5.0F);
                if (!MinecraftForge.EVENT_BUS.post(event)) {
                    shooter.func_70634_a(event.getTargetX(), event.getTargetY(), event.getTargetZ());
                    shooter.field_70143_R = 0.0F;
                    shooter.func_70097_a(new DamageSource("fall"), event.getAttackDamage());
                }
            }
            func_70106_y();
        }
    }
}
