// Stand-in for Minecraft's net.minecraft.entity.monster.GuardianEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class GuardianEntity extends MonsterEntity {
    public GuardianEntity(EntityType<? extends GuardianEntity> type, World worldIn) {
        // Experience stays at 5 here, while Minecraft's guardian sets 10 and gets its own swimming
        // move controller.
        super(type, worldIn);
    }
}
