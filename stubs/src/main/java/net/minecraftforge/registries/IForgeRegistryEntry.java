// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry: something with a registry name.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    @Nullable
    ResourceLocation getRegistryName();
}
