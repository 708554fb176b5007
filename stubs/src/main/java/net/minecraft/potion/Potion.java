// Stand-in for Minecraft's net.minecraft.potion.Potion: a named set of effects.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * No base name or instant-effect check here.
 */
public class Potion extends ForgeRegistryEntry<Potion> {
    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effectsIn) {
        this.effects = Collections.unmodifiableList(Arrays.asList(effectsIn));
    }

    public List<EffectInstance> func_185170_a() {
        return effects;
    }
}
