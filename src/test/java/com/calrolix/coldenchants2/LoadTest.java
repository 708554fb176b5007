/*
 * Checks what loading the mod leaves behind. All 58 enchantments must be registered under their
 * paths with the class each path maps to, along with four effects, two potions and two blocks. The
 * summoned entity types must have their health and spawn placement, and their renderers must point
 * at textures found on the test class path. A tooltip must show that only the mod's own handler
 * ran. Each test first calls Game.load or Game.world, which load the mod at most once per JVM, so
 * the tests can run in any order.
 */
package com.calrolix.coldenchants2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import com.calrolix.coldenchants2.blocks.LitAirBlock;
import com.calrolix.coldenchants2.blocks.TempSandBlock;
import com.calrolix.coldenchants2.effects.DisplacedEffect;
import com.calrolix.coldenchants2.effects.MinersKnowledgeEffect;
import com.calrolix.coldenchants2.effects.PoisonCloudEffect;
import com.calrolix.coldenchants2.effects.RadianceEffect;
import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEntityTypes;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Space-separated name=Class pairs; the test appends "Enchantment" to the class part, so
     * berserker must resolve to BerskerkerEnchantment exactly as spelled here.
     */
    private static final String ENCHANTMENT_CLASSES = "berserker=Berskerker blinding=Blinding botanist=Botanist bounding=Bounding "
            + "butchering=Butcher cat_paw=CatPaw chopper=Chopper cleave=Cleave counter=Counter crit=Crit death_wish=DeathWish "
            + "elder_protection=ElderProt ender_pull=EnderPull ender_throw=EnderThrow escape_artist=EscapeArtist fireball=Fireball "
            + "firebrand=Firebrand float=Float flurry=Flurry freeze=Freeze frostball=Frostball frostfire=Frostfire golden_bite=GoldenBite "
            + "gravity=Gravity healing=Healing hearthing=Hearth juggernaut=Juggernaut levitate=Levitate lifestealing=Lifestealing "
            + "momentum=Momentum nether_bane=NetherBane nether_run=NetherRun night_vision=NightVision nourish=Nourish "
            + "poseidons_call=PoseidonsCall phantom=Phantom poison_cloud=PoisonCloud radiance=Radiance reinforced=Reinforced "
            + "renew=Renew restful=Restful sand_wall=SandWall scavenger=Scavenger slimy=Slimy smithing=Smithing steal=Steal "
            + "strength=Strength summoner=Summoner torchbringer=Torchbringer venom=Venom wanderer=Wanderer warding=Warding "
            + "water_breathing=WaterBreathing weighted=Weighted wisdom=Wisdom wisp_caller=WispCaller wither=Wither yoyo=YoYo";

    private static ResourceLocation id(String path) {
        return new ResourceLocation(ColdEnchants2.MOD_ID, path);
    }

    @Test
    void everyEnchantmentIsRegisteredUnderItsNameWithItsClass() {
        Game.load();
        String[] pairs = ENCHANTMENT_CLASSES.split(" ");
        // Guards the table itself: an extra space between pairs would split off an empty pair and
        // make the count 59.
        assertEquals(58, pairs.length);
        for (String pair : pairs) {
            String[] nameAndClass = pair.split("=");
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(id(nameAndClass[0]));
            assertNotNull(enchantment, nameAndClass[0]);
            // Only the simple class name is compared, so the package a class lives in is not
            // checked.
            assertEquals(nameAndClass[1] + "Enchantment", enchantment.getClass().getSimpleName(), nameAndClass[0]);
        }
        // Counting the whole namespace catches registrations the table does not list; with all 58
        // already found above, an equal count means there are no others.
        long ours = ForgeRegistries.ENCHANTMENTS.getKeys().stream().filter(key -> key.func_110624_b().equals(ColdEnchants2.MOD_ID)).count();
        assertEquals(58, ours);
    }

    @Test
    void effectsPotionsAndBlocksAreRegistered() {
        Game.load();
        assertTrue(ForgeRegistries.POTIONS.getValue(id("displaced_effect")) instanceof DisplacedEffect);
        assertTrue(ForgeRegistries.POTIONS.getValue(id("miners_knowledge_effect")) instanceof MinersKnowledgeEffect);
        assertTrue(ForgeRegistries.POTIONS.getValue(id("poison_cloud_effect")) instanceof PoisonCloudEffect);
        assertTrue(ForgeRegistries.POTIONS.getValue(id("radiance_effect")) instanceof RadianceEffect);

        Potion poisonCloud = ForgeRegistries.POTION_TYPES.getValue(id("poison_cloud_potion"));
        Potion radiance = ForgeRegistries.POTION_TYPES.getValue(id("radiance_potion"));
        // The first effect of each potion must be the very object ModEffects holds, not merely
        // another effect of the same kind.
        assertSame(ModEffects.POISON_CLOUD_POTION.get(), poisonCloud.func_185170_a().get(0).func_188419_a());
        assertSame(ModEffects.RADIANCE_POTION.get(), radiance.func_185170_a().get(0).func_188419_a());

        assertTrue(ForgeRegistries.BLOCKS.getValue(id("lit_air")) instanceof LitAirBlock);
        assertTrue(ForgeRegistries.BLOCKS.getValue(id("temp_sand")) instanceof TempSandBlock);
    }

    @Test
    void entityTypesGetTheirAttributesAndPlacementsAtSetup() {
        ServerWorld world = Game.world();
        // Maximum health comes from attributes set up during loading: 10 for both summoned helpers
        // and 8 for the wisp.
        assertEquals(10.0F, ModEntityTypes.SUMMONER_ATTACK_ENTITY.get().func_200721_a(world).func_110138_aP());
        assertEquals(10.0F, ModEntityTypes.SUMMONER_HEAL_ENTITY.get().func_200721_a(world).func_110138_aP());
        LivingEntity wisp = ModEntityTypes.SUMMONED_WISP.get().func_200721_a(world);
        assertEquals(8.0F, wisp.func_110138_aP());
        for (EntityType<?> type : new EntityType<?>[] {ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), ModEntityTypes.SUMMONED_WISP.get()}) {
            // All three types must have both rules: ground placement on the
            // MOTION_BLOCKING_NO_LEAVES heightmap.
            assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
            assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.func_209342_b(type));
        }
    }

    @Test
    void eachRendererFindsATextureTheJarHolds() {
        ServerWorld world = Game.world();
        EntityRendererManager manager = new EntityRendererManager();
        // Fills the manager from the renderers the mod registered while loading; each entity is
        // then asked for its texture through its renderer.
        RenderingRegistry.loadEntityRenderers(manager);
        for (EntityType<? extends LivingEntity> type : java.util.Arrays.<EntityType<? extends LivingEntity>>asList(
                ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), ModEntityTypes.SUMMONED_WISP.get())) {
            LivingEntity entity = type.func_200721_a(world);
            ResourceLocation texture = manager.func_78713_a(entity).func_110775_a(entity);
            // Turns a namespace and path such as coldenchants2 and textures/x.png into
            // assets/coldenchants2/textures/x.png, the resource path inside a jar.
            String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
            assertNotNull(getClass().getClassLoader().getResource(path), path);
        }
    }

    @Test
    void theOlderEnchantmentsHandlersAreNotSubscribed() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = Game.player(world);
        ItemStack compass = Game.enchanted(Items.field_151111_aL, "hearthing", 1);
        // Sets the locked flag in the stack's tag so the tooltip takes its locked branch.
        compass.func_196082_o().func_74757_a("locked", true);

        List<String> lines = compass.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).stream()
                .map(ITextComponent::getString).collect(Collectors.toList());

        // The mod's own line, with its formatting prefix, must appear; a bare "Locked" line would
        // come only from the other handler.
        assertTrue(lines.contains("§7Use: Teleport to the Locked location."));
        assertFalse(lines.contains("Locked"), "the csenchants tooltip handler must not run");
    }
}
