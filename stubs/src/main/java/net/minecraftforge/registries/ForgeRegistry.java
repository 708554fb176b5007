// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: one registry, filled by name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Has no numeric ids, reverse lookup or default entry, which Forge's ForgeRegistry provides.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public synchronized void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new IllegalArgumentException(value + " has no registry name");
        }
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("The name " + key + " is already registered in " + name);
        }
        entries.put(key, value);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Nullable
    @Override
    public synchronized V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public synchronized Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
