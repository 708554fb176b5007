// Stand-in for Minecraft's net.minecraft.entity.item.ArmorStandEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ArmorStandEntity extends LivingEntity {
    private boolean marker;

    public ArmorStandEntity(EntityType<? extends ArmorStandEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean func_181026_s() {
        // Always false here, unlike Minecraft.
        return marker;
    }
}
