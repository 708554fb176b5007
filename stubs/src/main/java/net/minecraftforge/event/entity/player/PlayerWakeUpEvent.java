// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerWakeUpEvent: a player leaves a bed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerWakeUpEvent extends PlayerEvent {
    public PlayerWakeUpEvent(PlayerEntity player) {
        super(player);
    }
}
