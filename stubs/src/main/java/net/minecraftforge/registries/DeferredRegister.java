// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: collects named suppliers and,
// when the registry event for its registry is posted on the mod bus, builds and registers them.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent = false;

    private DeferredRegister(IForgeRegistry<T> reg, String modid) {
        this.type = reg;
        this.modid = modid;
    }

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>(reg, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent) {
            throw new IllegalStateException("register(" + name + ") comes too late: this register has already filled its registry");
        }
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = RegistryObject.of(key, type);
        if (entries.putIfAbsent(ret, sup) != null) {
            throw new IllegalArgumentException(name + " is registered twice");
        }
        return ret;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != type) {
            return;
        }
        seenRegisterEvent = true;
        for (Map.Entry<RegistryObject<?>, Supplier<? extends T>> entry : entries.entrySet()) {
            T value = entry.getValue().get();
            value.setRegistryName(entry.getKey().getId());
            type.register(value);
            entry.getKey().updateReference(type);
        }
    }
}
