// Stand-in for Forge's net.minecraftforge.fml.hooks.BasicEventHooks: the tick events of players.
package net.minecraftforge.fml.hooks;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Only the player tick hooks; Forge's class holds many more.
 */
public class BasicEventHooks {
    public static void onPlayerPreTick(PlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
    }

    public static void onPlayerPostTick(PlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }
}
