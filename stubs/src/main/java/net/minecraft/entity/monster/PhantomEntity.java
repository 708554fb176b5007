// Stand-in for Minecraft's net.minecraft.entity.monster.PhantomEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends MobEntity directly and implements no IMob, while Minecraft's phantom is a FlyingEntity
 * and an IMob.
 */
public class PhantomEntity extends MobEntity {
    public PhantomEntity(EntityType<? extends PhantomEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
