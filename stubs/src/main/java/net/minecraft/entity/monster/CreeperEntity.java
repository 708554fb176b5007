// Stand-in for Minecraft's net.minecraft.entity.monster.CreeperEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Has no fuse or explosion, unlike the game's creeper.
 */
public class CreeperEntity extends MonsterEntity {
    public CreeperEntity(EntityType<? extends CreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
