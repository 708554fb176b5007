/*
 * Bootstraps the mod: the constructor hooks the common and client setup handlers onto the mod
 * event bus, registers the common config and each deferred registry, then joins the game-wide
 * event bus. Registries come first because the setup handlers call get() on the entity types and
 * need them to exist. Common setup attaches attribute maps and ground spawn rules to the three
 * summoned entity types, and client setup links each of those types to its renderer.
 */
package com.calrolix.coldenchants2;

import com.calrolix.coldenchants2.client.render.SummonedWispRenderer;
import com.calrolix.coldenchants2.client.render.SummonerAttackRenderer;
import com.calrolix.coldenchants2.client.render.SummonerHealRenderer;
import com.calrolix.coldenchants2.entities.SummonedWispEntity;
import com.calrolix.coldenchants2.entities.SummonerAttackEntity;
import com.calrolix.coldenchants2.entities.SummonerHealEntity;
import com.calrolix.coldenchants2.init.ModBlocks;
import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.init.ModEntityTypes;
import com.calrolix.coldenchants2.init.ModItems;
import com.calrolix.coldenchants2.util.ConfigurationHandler;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("coldenchants2")
public class ColdEnchants2 {
    public static final String MOD_ID = "coldenchants2";

    public ColdEnchants2() {
        // Lifecycle and registry events for this mod arrive on this bus, not on the game-wide one.
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::setup);
        bus.addListener(this::doClientStuff);
        // Registered as COMMON, so the same spec applies on both client and server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigurationHandler.spec);

        // Every deferred register must be attached here, during construction, so its entries exist
        // before the setup events that read them.
        ModItems.POTIONS.register(bus);
        ModEffects.EFFECT.register(bus);
        ModEnchantments.ENCHANTMENTS.register(bus);
        ModItems.ITEMS.register(bus);
        ModBlocks.BLOCKS.register(bus);
        ModEntityTypes.ENTITY_TYPES.register(bus);

        // Puts any @SubscribeEvent methods on this instance onto the game event bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Deferred so that these global, non-thread-safe registry writes run one after another on
        // the main thread after parallel setup finishes.
        DeferredWorkQueue.runLater(() -> {
            // Each entity's builder is turned into a finished attribute map; an entity type
            // spawned without one here has no attributes.
            GlobalEntityTypeAttributes.put(ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), SummonerAttackEntity.setCustomAttributes().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), SummonerHealEntity.setCustomAttributes().func_233813_a_());
            GlobalEntityTypeAttributes.put(ModEntityTypes.SUMMONED_WISP.get(), SummonedWispEntity.setCustomAttributes().func_233813_a_());

            // All three types use the same rule: placed on the ground, height taken from the
            // leaf-ignoring motion-blocking heightmap, and checked with the generic mob spawn
            // predicate.
            EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
            EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.SUMMONED_WISP.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
        });
    }

    /**
     * Runs only on the physical client, so renderer classes are never touched by a dedicated
     * server.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), SummonerAttackRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), SummonerHealRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.SUMMONED_WISP.get(), SummonedWispRenderer::new);
    }
}
