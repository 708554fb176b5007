// Stand-in for Minecraft's net.minecraft.entity.monster.HoglinEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity directly, so it is not an AnimalEntity as Minecraft's hoglin is.
 */
public class HoglinEntity extends CreatureEntity {
    public HoglinEntity(EntityType<? extends HoglinEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
