// Stand-in for Forge's net.minecraftforge.event.ForgeEventFactory.
package net.minecraftforge.event;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public class ForgeEventFactory {

    /**
     * Whether a mob may change blocks: the mobGriefing game rule, on by default, unless an
     * EntityMobGriefingEvent listener says otherwise. The stand-in has neither game rules nor such
     * listeners, so the rule's default stands.
     */
    public static boolean getMobGriefingEvent(World world, @Nullable Entity entity) {
        return true;
    }

    /**
     * Forge posts BonemealEvent here: -1 if a listener canceled it, 1 if one allowed the growth, else
     * 0. No listener for it exists in the stand-in, so the answer is 0.
     */
    public static int onApplyBonemeal(PlayerEntity player, World world, BlockPos pos, BlockState state, ItemStack stack) {
        return 0;
    }

    public static void onPlayerWakeup(PlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
    }

    public static ItemTooltipEvent onItemTooltip(ItemStack itemStack, @Nullable PlayerEntity entityPlayer, List<ITextComponent> list) {
        ItemTooltipEvent event = new ItemTooltipEvent(itemStack, entityPlayer, list);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
