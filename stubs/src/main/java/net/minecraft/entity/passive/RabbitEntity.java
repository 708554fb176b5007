// Stand-in for Minecraft's net.minecraft.entity.passive.RabbitEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity directly, whereas Minecraft's rabbit is an AnimalEntity.
 */
public class RabbitEntity extends CreatureEntity {
    public RabbitEntity(EntityType<? extends RabbitEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
