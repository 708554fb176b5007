// Stand-in for Minecraft's net.minecraft.entity.monster.BlazeEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BlazeEntity extends MonsterEntity {
    public BlazeEntity(EntityType<? extends BlazeEntity> type, World worldIn) {
        // Experience stays at the 5 set by MonsterEntity; Minecraft's blaze gives 10.
        super(type, worldIn);
    }
}
