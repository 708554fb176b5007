// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: entries by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface also has getKey, iteration and more.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    boolean containsKey(ResourceLocation key);

    @Nullable
    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
