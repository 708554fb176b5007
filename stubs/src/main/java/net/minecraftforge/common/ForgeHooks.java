// Stand-in for Forge's net.minecraftforge.common.ForgeHooks: where the game posts Forge's events.
package net.minecraftforge.common;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeHooks {

    /** True when a listener canceled the entity's update. */
    public static boolean onLivingUpdate(LivingEntity entity) {
        return MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
    }

    public static void onLivingSetAttackTarget(LivingEntity entity, @Nullable LivingEntity target) {
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(entity, target));
    }

    public static void onLivingJump(LivingEntity entity) {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
    }

    /** The damage after the listeners; 0 when one canceled it. */
    public static float onLivingHurt(LivingEntity entity, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(entity, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
    }

    /** -1 when a listener canceled the break, else the experience it drops (none in the stand-in). */
    public static int onBlockBreakEvent(World world, ServerPlayerEntity entityPlayer, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, entityPlayer);
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : 0;
    }

    /** Null unless a listener canceled the use. */
    @Nullable
    public static ActionResultType onItemRightClick(PlayerEntity player, Hand hand) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)) ? ActionResultType.FAIL : null;
    }
}
