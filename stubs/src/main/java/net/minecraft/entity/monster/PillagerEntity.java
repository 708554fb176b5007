// Stand-in for Minecraft's net.minecraft.entity.monster.PillagerEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Extends MonsterEntity directly, skipping the raider and illager classes Minecraft's pillager
 * inherits.
 */
public class PillagerEntity extends MonsterEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
