// Stand-in for Minecraft's net.minecraft.entity.monster.ElderGuardianEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Gives no mining fatigue to nearby players, unlike the game's elder guardian.
 */
public class ElderGuardianEntity extends GuardianEntity {
    public ElderGuardianEntity(EntityType<? extends ElderGuardianEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
