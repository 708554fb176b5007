// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld: the server's world; each tick gives
// one random tick to every set block whose properties ask for them.
package net.minecraft.world.server;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {

    public ServerWorld() {
        this(World.field_234918_g_);
    }

    public ServerWorld(RegistryKey<World> dimension) {
        super(false, dimension);
    }

    @Override
    protected void tickBlocks() {
        for (Map.Entry<BlockPos, BlockState> entry : setBlocks().entrySet()) {
            if (entry.getValue().ticksRandomly() && func_180495_p(entry.getKey()) == entry.getValue()) {
                entry.getValue().randomTick(this, entry.getKey(), field_73012_v);
            }
        }
    }
}
