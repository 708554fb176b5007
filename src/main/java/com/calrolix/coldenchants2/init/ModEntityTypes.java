/*
 * Declares the mod's three creature entity types in one deferred register under the coldenchants2
 * namespace; each supplier builds its type only when the register fires, and the matching
 * RegistryObject then holds the result.
 */
package com.calrolix.coldenchants2.init;

import com.calrolix.coldenchants2.entities.SummonedWispEntity;
import com.calrolix.coldenchants2.entities.SummonerAttackEntity;
import com.calrolix.coldenchants2.entities.SummonerHealEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {
	public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "coldenchants2");
	
	/**
	 * Each builder takes a constructor reference as the factory plus a width and height; both
	 * summoner types share the 0.5 by 0.7 size.
	 */
	public static final RegistryObject<EntityType<SummonerAttackEntity>> SUMMONER_ATTACK_ENTITY = ENTITY_TYPES.register("summoner_attacker", () -> {
		return EntityType.Builder.<SummonerAttackEntity>func_220322_a(SummonerAttackEntity::new, EntityClassification.CREATURE).func_220321_a(0.5f, 0.7f)
		.func_206830_a(new ResourceLocation("coldenchants2", "summoner_attacker").toString());
	});
	
	public static final RegistryObject<EntityType<SummonerHealEntity>> SUMMONER_HEAL_ENTITY = ENTITY_TYPES.register("summoner_healer", () -> {
		return EntityType.Builder.<SummonerHealEntity>func_220322_a(SummonerHealEntity::new, EntityClassification.CREATURE).func_220321_a(0.5f, 0.7f)
		.func_206830_a(new ResourceLocation("coldenchants2", "summoner_healer").toString());
	});
	
	/**
	 * Registered as summoned_wisp, yet the id string handed to the builder uses wisp, so this is
	 * the only type whose two names differ.
	 */
	public static final RegistryObject<EntityType<SummonedWispEntity>> SUMMONED_WISP = ENTITY_TYPES.register("summoned_wisp", () -> {
		return EntityType.Builder.<SummonedWispEntity>func_220322_a(SummonedWispEntity::new, EntityClassification.CREATURE).func_220321_a(0.7f, 0.6f)
		.func_206830_a(new ResourceLocation("coldenchants2", "wisp").toString());
	});
}
