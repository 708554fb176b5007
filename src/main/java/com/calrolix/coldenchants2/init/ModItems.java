/*
 * Declares deferred registers for the mod's items and potions and registers two potions, each
 * wrapping one of the mod's own effects.
 */
package com.calrolix.coldenchants2.init;

import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {

	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "coldenchants2");
	public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTION_TYPES, "coldenchants2");

	/**
	 * The effect is fetched inside the supplier because it exists only after the effect register
	 * has run; 20 is the effect duration in ticks.
	 */
	public static final RegistryObject<Potion> POISON_CLOUD_POTION = POTIONS.register("poison_cloud_potion", () -> new Potion(new EffectInstance(ModEffects.POISON_CLOUD_POTION.get(), 20)));
	/**
	 * Radiance is given a duration of just 1 tick.
	 */
	public static final RegistryObject<Potion> RADIANCE_POTION = POTIONS.register("radiance_potion", () -> new Potion(new EffectInstance(ModEffects.RADIANCE_POTION.get(), 1)));
	
}
