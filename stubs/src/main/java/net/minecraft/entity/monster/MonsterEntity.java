// Stand-in for Minecraft's net.minecraft.entity.monster.MonsterEntity: a hostile mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Does not implement IMob as Minecraft's MonsterEntity does, so instanceof IMob checks miss these
 * monsters.
 */
public abstract class MonsterEntity extends CreatureEntity {
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.experienceValue = 5;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }
}
