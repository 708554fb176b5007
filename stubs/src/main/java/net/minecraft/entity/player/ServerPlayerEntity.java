// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity: a player in a server world,
// with a respawn position and the interaction manager that breaks blocks and uses items for it.
package net.minecraft.entity.player;

import javax.annotation.Nullable;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final PlayerInteractionManager field_71134_c;
    @Nullable
    private BlockPos respawnPosition;
    private RegistryKey<World> respawnDimension = World.field_234918_g_;

    public ServerPlayerEntity(ServerWorld worldIn, String name) {
        super(worldIn, name);
        this.field_71134_c = new PlayerInteractionManager(worldIn);
        this.field_71134_c.player = this;
    }

    @Nullable
    public RegistryKey<World> func_241141_L_() {
        return respawnDimension;
    }

    public BlockPos func_241140_K_() {
        return respawnPosition;
    }

    public void func_242111_a(RegistryKey<World> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        this.respawnDimension = dimension;
        this.respawnPosition = pos;
    }
}
