// Stand-in for Minecraft's net.minecraft.util.RegistryKey: one interned key per registry and name,
// so keys compare with ==.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new HashMap<>();
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    /** The key of {@code location} in the registry named {@code registryName}. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> RegistryKey<T> of(ResourceLocation registryName, ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(registryName + "/" + location, k -> new RegistryKey<>(registryName, location));
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }

    @Override
    public String toString() {
        return "key " + location + " in " + registryName;
    }
}
