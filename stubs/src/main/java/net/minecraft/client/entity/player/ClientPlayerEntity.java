// Stand-in for Minecraft's net.minecraft.client.entity.player.ClientPlayerEntity: the player as the
// client sees it.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld worldIn, String name) {
        super(worldIn, name);
    }
}
