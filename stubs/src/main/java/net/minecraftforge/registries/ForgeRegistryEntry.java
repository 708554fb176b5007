// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry: keeps the registry name.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    @Override
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("This entry is named " + registryName + " already; it cannot become " + name);
        }
        this.registryName = name;
        return (V) this;
    }

    /**
     * A name without a namespace gets the default one here; Forge prefixes the active mod's id
     * instead.
     */
    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    @Nullable
    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
