// Stand-in for Minecraft's net.minecraft.entity.item.ExperienceOrbEntity: experience a player picks up.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerXpEvent;

public class ExperienceOrbEntity extends Entity {
    public int xpValue;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ExperienceOrbEntity(World worldIn, double x, double y, double z, int expValue) {
        this(EntityType.EXPERIENCE_ORB, worldIn);
        this.func_70107_b(x, y, z);
        this.xpValue = expValue;
    }

    /** A player touching the orb picks it up, unless a PickupXp listener cancels that. */
    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        if (!field_70170_p.field_72995_K && !field_70128_L) {
            if (MinecraftForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(entityIn))) {
                return;
            }
            // Skips Minecraft's pickup delay, player cooldown and Mending repair before the
            // experience is given.
            entityIn.giveExperiencePoints(xpValue);
            func_70106_y();
        }
    }
}
