// Stand-in for Minecraft's net.minecraft.entity.passive.SheepEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity directly, whereas Minecraft's sheep is an AnimalEntity.
 */
public class SheepEntity extends CreatureEntity {
    public SheepEntity(EntityType<? extends SheepEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
