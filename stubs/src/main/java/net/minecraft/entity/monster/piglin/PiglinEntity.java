// Stand-in for Minecraft's net.minecraft.entity.monster.piglin.PiglinEntity.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Neither barters for gold nor zombifies outside the Nether, unlike the game's piglin.
 */
public class PiglinEntity extends MonsterEntity {
    public PiglinEntity(EntityType<? extends PiglinEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
