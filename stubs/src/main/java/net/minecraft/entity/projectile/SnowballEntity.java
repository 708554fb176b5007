// Stand-in for Minecraft's net.minecraft.entity.projectile.SnowballEntity: a thrown snowball, whose
// entity type the mod's thrown entities use.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class SnowballEntity extends ProjectileItemEntity {
    public SnowballEntity(EntityType<? extends SnowballEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151126_ay;
    }
}
