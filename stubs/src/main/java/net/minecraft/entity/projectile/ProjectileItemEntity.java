// Stand-in for Minecraft's net.minecraft.entity.projectile.ProjectileItemEntity: a thrown entity that
// shows an item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity {
    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World worldIn) {
        super(type, x, y, z, worldIn);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity livingEntityIn, World worldIn) {
        super(type, livingEntityIn, worldIn);
    }

    /** The item is only drawn, and nothing is drawn in the stand-in. */
    public void func_213884_b(ItemStack stack) {
    }

    protected abstract Item func_213885_i();
}
