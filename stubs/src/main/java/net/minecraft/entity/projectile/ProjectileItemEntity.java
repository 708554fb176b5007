// Stand-in for Minecraft's net.minecraft.entity.projectile.ProjectileItemEntity: a thrown entity that
// shows an item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity {
    private ItemStack item = ItemStack.field_190927_a;

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World worldIn) {
        super(type, x, y, z, worldIn);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity livingEntityIn, World worldIn) {
        super(type, livingEntityIn, worldIn);
    }

    public void func_213884_b(ItemStack stack) {
        this.item = stack.func_77946_l();
    }

    protected abstract Item func_213885_i();

    public ItemStack func_184543_l() {
        return item.func_190926_b() ? new ItemStack(func_213885_i()) : item;
    }
}
