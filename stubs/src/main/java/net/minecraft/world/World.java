// Stand-in for Minecraft's net.minecraft.world.World: a flat world (stone below y=64, air above) that
// holds any block set in it, a biome per column (plains unless set), its entities and a scoreboard.
// A tick random-ticks blocks that ask for it (server side), then ticks every entity. Block light comes
// from light-giving blocks, fading by one a block; sky light is 15 where no solid block is above.
// Sounds and particles are accepted and not played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = dimension("overworld");
    public static final RegistryKey<World> field_234919_h_ = dimension("the_nether");
    private static final int GROUND_TOP = 63;

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final RegistryKey<World> dimension;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<Long, Biome> biomes = new HashMap<>();
    private final Biome defaultBiome = new Biome(Biome.Category.PLAINS);
    private Function<BlockPos, Biome> generatedBiomes = pos -> defaultBiome;
    private final List<Entity> entities = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private long gameTime;

    protected World(boolean isRemote, RegistryKey<World> dimension) {
        this.field_72995_K = isRemote;
        this.dimension = dimension;
    }

    private static RegistryKey<World> dimension(String name) {
        return RegistryKey.of(new ResourceLocation("dimension"), new ResourceLocation(name));
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    public long getGameTime() {
        return gameTime;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    // ---- blocks ----

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        // Outside the build height this still gives stone or air, where Minecraft gives void air.
        return (pos.func_177956_o() <= GROUND_TOP ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    /**
     * Flags are ignored and true always comes back, with no neighbor updates or block callbacks;
     * Minecraft returns false outside the world or when nothing changes.
     */
    public boolean func_180501_a(BlockPos pos, BlockState newState, int flags) {
        blocks.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), newState);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always leaves air, ignoring isMoving; Minecraft leaves the block's fluid, such as water
        // from a waterlogged block.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).isAir();
    }

    @Override
    public boolean func_226665_a__(@Nullable Entity entityIn, AxisAlignedBB aabb) {
        for (int x = (int) Math.floor(aabb.minX); x < Math.ceil(aabb.maxX); x++) {
            for (int y = (int) Math.floor(aabb.minY); y < Math.ceil(aabb.maxY); y++) {
                for (int z = (int) Math.floor(aabb.minZ); z < Math.ceil(aabb.maxZ); z++) {
                    // Any movement-blocking block counts as a full cube and entities are not
                    // checked; Minecraft tests collision shapes and entity boxes.
                    if (func_180495_p(new BlockPos(x, y, z)).blocksMovement()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // ---- light and biomes ----

    public int func_226658_a_(LightType lightTypeIn, BlockPos blockPosIn) {
        if (lightTypeIn == LightType.SKY) {
            return func_226660_f_(blockPosIn) ? 15 : 0;
        }
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            int emitted = entry.getValue().getLightValue();
            if (emitted > light) {
                BlockPos pos = entry.getKey();
                int distance = Math.abs(pos.func_177958_n() - blockPosIn.func_177958_n()) + Math.abs(pos.func_177956_o() - blockPosIn.func_177956_o())
                        + Math.abs(pos.func_177952_p() - blockPosIn.func_177952_p());
                // Light here reaches through solid blocks, since only distance counts; Minecraft's
                // block light spreads only through blocks that let it pass.
                light = Math.max(light, emitted - distance);
            }
        }
        return light;
    }

    public boolean func_226660_f_(BlockPos blockPosIn) {
        for (int y = blockPosIn.func_177956_o() + 1; y < 256; y++) {
            if (func_180495_p(new BlockPos(blockPosIn.func_177958_n(), y, blockPosIn.func_177952_p())).func_200132_m()) {
                return false;
            }
        }
        return true;
    }

    public Biome func_226691_t_(BlockPos pos) {
        Biome biome = biomes.get(column(pos));
        return biome != null ? biome : generatedBiomes.apply(pos);
    }

    /** Sets the biomes the world was generated with, by position: those of the columns not set one by one. */
    public void setGeneratedBiomes(Function<BlockPos, Biome> generator) {
        this.generatedBiomes = generator;
    }

    /** Sets the biome of the column of blocks at pos. */
    public void setBiome(BlockPos pos, Biome biome) {
        biomes.put(column(pos), biome);
    }

    private static long column(BlockPos pos) {
        return ((long) pos.func_177958_n() << 32) ^ (pos.func_177952_p() & 0xFFFFFFFFL);
    }

    // ---- entities ----

    public boolean func_217376_c(Entity entityIn) {
        if (entityIn.field_70128_L) {
            return false;
        }
        if (!entities.contains(entityIn)) {
            entities.add(entityIn);
        }
        return true;
    }

    public Iterable<Entity> func_217416_b() {
        return new ArrayList<>(entities);
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) {
        return getEntitiesWithinAABB(clazz, aabb, entity -> !entity.func_175149_v());
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (!entity.field_70128_L && clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(aabb)) {
                T t = clazz.cast(entity);
                if (filter == null || filter.test(t)) {
                    found.add(t);
                }
            }
        }
        return found;
    }

    // ---- sounds, particles, explosions ----

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    /**
     * Does nothing, as do the other sound and particle methods; Minecraft plays or sends them.
     */
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /**
     * Nothing blows up: no blocks break and no entity is hurt, unlike Minecraft's explosion.
     */
    public Explosion func_217398_a(@Nullable Entity entityIn, double xIn, double yIn, double zIn, float explosionRadius, boolean causesFire, Explosion.Mode modeIn) {
        return new Explosion();
    }

    // ---- ticking ----

    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        ++gameTime;
        tickBlocks();
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.field_70128_L && entity.field_70170_p == this) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(entity -> entity.field_70128_L || entity.field_70170_p != this);
    }

    protected void tickBlocks() {
    }

    /** The blocks set in this world, by position (for the server's random ticks). */
    protected Map<BlockPos, BlockState> setBlocks() {
        return new LinkedHashMap<>(blocks);
    }
}
