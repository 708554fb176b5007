// Stand-in for Forge's net.minecraftforge.fml.RegistryObject: a registry entry looked up by name once
// its registry has been filled.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Has no isPresent, orElse or map helpers, unlike Forge's RegistryObject.
 */
public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
    private final ResourceLocation name;
    @Nullable
    private T value;

    private RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public static <T extends IForgeRegistryEntry<T>, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> ret = new RegistryObject<>(name);
        ret.updateReference(registry);
        return ret;
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) {
        this.value = registry.containsKey(name) ? (T) registry.getValue(name) : null;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> name + " is not in its registry (yet)");
    }

    public ResourceLocation getId() {
        return name;
    }
}
