// Stand-in for Minecraft's net.minecraft.entity.passive.PigEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity directly, whereas Minecraft's pig is an AnimalEntity.
 */
public class PigEntity extends CreatureEntity {
    public PigEntity(EntityType<? extends PigEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
