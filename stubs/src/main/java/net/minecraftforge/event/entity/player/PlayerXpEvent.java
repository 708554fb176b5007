// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerXpEvent; PickupXp is posted when a
// player picks up an experience orb.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerXpEvent extends PlayerEvent {
    public PlayerXpEvent(PlayerEntity player) {
        super(player);
    }

    @Cancelable
    public static class PickupXp extends PlayerXpEvent {
        public PickupXp(PlayerEntity player) {
            super(player);
        }
    }
}
