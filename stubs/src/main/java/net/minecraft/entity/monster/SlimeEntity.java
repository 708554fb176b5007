// Stand-in for Minecraft's net.minecraft.entity.monster.SlimeEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Implements no IMob, unlike Minecraft's slime.
 */
public class SlimeEntity extends MobEntity {
    public SlimeEntity(EntityType<? extends SlimeEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
