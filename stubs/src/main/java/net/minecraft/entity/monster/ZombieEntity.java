// Stand-in for Minecraft's net.minecraft.entity.monster.ZombieEntity: an undead monster.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Neither burns in daylight nor calls reinforcements, unlike the game's zombie.
 */
public class ZombieEntity extends MonsterEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public CreatureAttribute getCreatureAttribute() {
        return CreatureAttribute.UNDEAD;
    }
}
