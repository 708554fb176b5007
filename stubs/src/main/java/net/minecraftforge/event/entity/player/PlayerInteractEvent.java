// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerInteractEvent: a player using a hand;
// RightClickItem is posted when the item in that hand is used.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
    private final Hand hand;

    private PlayerInteractEvent(PlayerEntity player, Hand hand) {
        super(player);
        this.hand = hand;
    }

    @Nonnull
    public ItemStack getItemStack() {
        return getPlayer().func_184586_b(hand);
    }

    public World getWorld() {
        return getPlayer().getEntityWorld();
    }

    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(PlayerEntity player, Hand hand) {
            super(player, hand);
        }
    }
}
