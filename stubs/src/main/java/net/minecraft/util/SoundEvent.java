// Stand-in for Minecraft's net.minecraft.util.SoundEvent. Sounds are named, never played.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    public SoundEvent(ResourceLocation name) {
    }
}
