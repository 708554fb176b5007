// Stand-in for Minecraft's net.minecraft.entity.passive.CowEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity directly, whereas Minecraft's cow is an AnimalEntity.
 */
public class CowEntity extends CreatureEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
