// Stand-in for Minecraft's net.minecraft.entity.EntitySpawnPlacementRegistry: where each entity type may
// spawn naturally.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

    public static synchronized <T extends MobEntity> void func_209343_a(EntityType<T> entityTypeIn, PlacementType placementType, Heightmap.Type heightMapType, IPlacementPredicate<T> placementPredicate) {
        if (REGISTRY.put(entityTypeIn, new Entry(heightMapType, placementType, placementPredicate)) != null) {
            throw new IllegalStateException(entityTypeIn.getRegistryName() + " has its spawn placement set twice");
        }
    }

    @Nullable
    public static PlacementType func_209344_a(EntityType<?> entityTypeIn) {
        Entry entry = REGISTRY.get(entityTypeIn);
        // An unregistered type gives null here, unlike Minecraft, which gives NO_RESTRICTIONS.
        return entry == null ? null : entry.placementType;
    }

    @Nullable
    public static Heightmap.Type func_209342_b(EntityType<?> entityTypeIn) {
        Entry entry = REGISTRY.get(entityTypeIn);
        // An unregistered type gives null here; Minecraft gives MOTION_BLOCKING_NO_LEAVES.
        return entry == null ? null : entry.type;
    }

    public enum PlacementType {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> entityType, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand);
    }

    private static final class Entry {
        final Heightmap.Type type;
        final PlacementType placementType;
        /**
         * Stored but never tested here; Minecraft tests it before spawning.
         */
        final IPlacementPredicate<?> placementPredicate;

        Entry(Heightmap.Type type, PlacementType placementType, IPlacementPredicate<?> placementPredicate) {
            this.type = type;
            this.placementType = placementType;
            this.placementPredicate = placementPredicate;
        }
    }
}
