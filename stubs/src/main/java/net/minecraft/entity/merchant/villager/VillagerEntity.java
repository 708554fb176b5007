// Stand-in for Minecraft's net.minecraft.entity.merchant.villager.VillagerEntity.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Unlike the game's villager, this one has no trades, professions or brain.
 */
public class VillagerEntity extends CreatureEntity {
    public VillagerEntity(EntityType<? extends VillagerEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
