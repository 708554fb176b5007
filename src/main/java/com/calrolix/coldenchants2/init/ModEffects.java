/*
 * Registers four status effects on a deferred Forge registry keyed by ForgeRegistries.POTIONS,
 * each built from an EffectType category and an integer colour argument. The suppliers run only
 * when the registry event fires, so calling get() on these fields before then throws. Other code
 * reaches the effects through these static RegistryObject fields.
 */
package com.calrolix.coldenchants2.init;

import com.calrolix.coldenchants2.effects.DisplacedEffect;
import com.calrolix.coldenchants2.effects.MinersKnowledgeEffect;
import com.calrolix.coldenchants2.effects.PoisonCloudEffect;
import com.calrolix.coldenchants2.effects.RadianceEffect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.common.extensions.IForgeEffect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ModEffects extends ForgeRegistryEntry<Effect> implements IForgeEffect {

    public static final DeferredRegister<Effect> EFFECT = DeferredRegister.create(ForgeRegistries.POTIONS, "coldenchants2");

    public static final RegistryObject<Effect> DISPLACED_EFFECT = EFFECT.register("displaced_effect", () -> new DisplacedEffect(EffectType.NEUTRAL, 13321430));
    public static final RegistryObject<Effect> MINERS_KNOWLEDGE_EFFECT = EFFECT.register("miners_knowledge_effect", () -> new MinersKnowledgeEffect(EffectType.NEUTRAL, 16777215));
    /**
     * Typed to the concrete PoisonCloudEffect, as RADIANCE_POTION is to RadianceEffect, so get()
     * returns the subclass without a cast; the two fields above yield plain Effect.
     */
    public static final RegistryObject<PoisonCloudEffect> POISON_CLOUD_POTION = EFFECT.register("poison_cloud_effect", () -> new PoisonCloudEffect(EffectType.HARMFUL, 6789391));
    public static final RegistryObject<RadianceEffect> RADIANCE_POTION = EFFECT.register("radiance_effect", () -> new RadianceEffect(EffectType.BENEFICIAL, 16723200));
}
