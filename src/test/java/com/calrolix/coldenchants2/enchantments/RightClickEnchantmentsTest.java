/*
 * Tests the enchantments that act when a player uses the held item, mostly on a fresh server world
 * from Game. Each test builds a world, gives a player an item carrying one enchantment at level 1,
 * calls Game.use and ticks the world, then checks positions, health, effects, block states, stack
 * tags and the list of entities. The static helpers keep that setup and these checks in one place.
 * The later tests check the branches every enchantment depends on: the displaced effect holding
 * back a second use, an item without the enchantment, and the client side and the Nether doing
 * nothing.
 */
package com.calrolix.coldenchants2.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import com.calrolix.coldenchants2.Game;
import com.calrolix.coldenchants2.init.ModBlocks;
import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.util.thrownentities.EnderPullEntity;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import org.junit.jupiter.api.Test;

/** The 13 enchantments that act when the player uses the held item (RightClickItem). */
class RightClickEnchantmentsTest {
    /**
     * Most tests hold SWORD; COMPASS is used where the enchantment reacts to the item, and the
     * hearthing test shows the same enchantment on SWORD does not lock.
     */
    private static final Item SWORD = Items.field_151010_B;
    private static final Item COMPASS = Items.field_151111_aL;

    /**
     * The wait that several enchantments set after a use is read back through this effect's
     * remaining duration, as the golden bite and displaced tests count.
     */
    private static Effect displaced() {
        return ModEffects.DISPLACED_EFFECT.get();
    }

    /** A player at (0.5, 64, 0.5), looking south (+z), holding an item with the enchantment. */
    private static ServerPlayerEntity holding(ServerWorld world, Item item, String enchantment) {
        ServerPlayerEntity player = Game.player(world);
        // The enchanted stack is put in the main hand, so the item and enchantment of each test
        // come only from this call.
        player.func_184201_a(EquipmentSlotType.MAINHAND, Game.enchanted(item, enchantment, 1));
        return player;
    }

    /** A player at (5.5, 64, 5.5) in a client world of its own. */
    private static ClientPlayerEntity clientHolding(Item item, String enchantment) {
        // Each client player gets a new ClientWorld, so client checks never share blocks or
        // entities with another player or with a server world.
        ClientWorld world = new ClientWorld();
        ClientPlayerEntity player = new ClientPlayerEntity(world, "Alex");
        // (5.5, 5.5) differs from the server start (0.5, 0.5), so a client-side teleport to any
        // default spot would show as a changed position.
        player.func_70107_b(5.5D, Game.GROUND, 5.5D);
        player.func_184201_a(EquipmentSlotType.MAINHAND, Game.enchanted(item, enchantment, 1));
        world.func_217376_c(player);
        return player;
    }

    /** The client's use of the held item: the same event the server posts. */
    private static void clientUse(PlayerEntity player) {
        ForgeHooks.onItemRightClick(player, Hand.MAIN_HAND);
    }

    private static void tickUntil(World world, BooleanSupplier done) {
        // Game.tickUntil gets a limit of 100 ticks; if done is still false by then, the test fails
        // with this message instead of hanging.
        assertTrue(Game.tickUntil(world, 100, done), "nothing happened within 100 ticks");
    }

    private static List<Entity> entities(World world) {
        List<Entity> list = new ArrayList<>();
        // The world's entities are copied into a list so assertEquals with List.of compares both
        // the members and their order, for example player first and cow second.
        world.func_217416_b().forEach(list::add);
        return list;
    }

    private static void assertAt(Entity entity, double x, double y, double z) {
        // Each coordinate is checked on its own with a tolerance of 1e-9, and the message names
        // the axis that differs.
        assertEquals(x, entity.func_226277_ct_(), 1e-9, "x");
        assertEquals(y, entity.func_226278_cu_(), 1e-9, "y");
        assertEquals(z, entity.func_226281_cx_(), 1e-9, "z");
    }

    private static Block block(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static void set(World world, int x, int y, int z, Block block) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    private static List<String> tooltip(ItemStack stack, PlayerEntity player) {
        // Each tooltip line becomes a plain string; format codes such as §7 stay in the text, so
        // expected lines must include them.
        return stack.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    // ---- the jobs ----

    @Test
    void enderPullPullsTheHitMobThreeBlocksInFrontOfTheThrowerAndDealsTwo() {
        // The player stands at z 0.5 facing +z, and the cow 8 blocks further along that line.
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "ender_pull");
        CowEntity cow = Game.spawn(world, EntityType.field_200796_j, 0.5D, 8.5D);

        Game.use(player);
        // Ticks until the cow's z changes from its spawn value, meaning the pull has happened.
        tickUntil(world, () -> cow.func_226281_cx_() != 8.5D);

        // The cow ends on whole numbers (0, 3), not block centres, and the second check wants
        // exactly 2 health lost.
        assertAt(cow, 0, Game.GROUND, 3);
        assertEquals(cow.func_110138_aP() - 2.0F, cow.func_110143_aJ());
        // Only the player and the cow remain, so the projectile was removed on impact.
        assertEquals(List.of(player, cow), entities(world));

        // One made from its type alone, as the host makes entities it loads, has no thrower: its
        // hit pulls nothing.
        EnderPullEntity loaded = new EnderPullEntity(EntityType.field_200752_ar, world);
        // It starts one block above the ground at z 1.5 and moves +z by 1 per tick, so it flies
        // into the cow now standing at z 3.
        loaded.func_70107_b(0.5D, Game.GROUND + 1, 1.5D);
        loaded.func_213293_j(0.0D, 0.0D, 1.0D);
        world.func_217376_c(loaded);
        // Waits until the projectile is gone; the cow must not have moved and no new entity may
        // remain.
        tickUntil(world, () -> !loaded.func_70089_S());
        assertAt(cow, 0, Game.GROUND, 3);
        assertEquals(List.of(player, cow), entities(world));
    }

    /**
     * Only rough bounds are checked for the landing spot: x within 1 of the start and z past 8.
     */
    @Test
    void enderThrowThrowsAPearlThatTakesThePlayerWhereItLands() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "ender_throw");

        Game.use(player);
        tickUntil(world, () -> player.func_226281_cx_() != 0.5D);

        assertEquals(0.5D, player.func_226277_ct_(), 1.0D);
        assertTrue(player.func_226281_cx_() > 8.0D, "thrown forward");
        // The teleport costs the player exactly 5 health, and the pearl leaves no entity behind.
        assertEquals(player.func_110138_aP() - 5.0F, player.func_110143_aJ());
        assertEquals(List.of(player), entities(world));
    }

    @Test
    void escapeArtistLiftsASneakingPlayerOntoTheTopBlockAndTurnsLiquidThereToObsidian() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, Items.field_151005_D, "escape_artist");
        set(world, 0, 66, 0, Blocks.field_150348_b);
        set(world, 0, 67, 0, Blocks.field_150355_j);

        Game.use(player);
        // Without sneaking the use does nothing and sets no displaced effect, so the sneaking use
        // below is not held back.
        assertAt(player, 0.5D, Game.GROUND, 0.5D);
        assertFalse(player.func_70644_a(displaced()), "not sneaking: nothing");

        player.func_70095_a(true);
        Game.use(player);
        // With blocks at y 66 and 67 the player lands on whole numbers at y 68, right above the
        // higher one, and the block at 67 is replaced.
        assertAt(player, 0, 68, 0);
        assertSame(Blocks.field_150343_Z, block(world, 0, 67, 0));

        set(world, 0, 75, 0, Blocks.field_150353_l);
        // A block is added at y 75, but the use right away leaves the player at 68: the wait set
        // by the last use is still running.
        Game.use(player);
        assertAt(player, 0, 68, 0);
        // After 20 ticks a use is accepted again; the player goes to y 76, above the new topmost
        // block at 75, and that block is replaced in turn.
        Game.tick(world, 20);
        Game.use(player);
        assertAt(player, 0, 76, 0);
        assertSame(Blocks.field_150343_Z, block(world, 0, 75, 0));
    }

    /** The player throws the held item's projectile at a cow 6 blocks ahead; returns the cow once hit. */
    private static CowEntity hitCow(ServerPlayerEntity player) {
        World world = player.field_70170_p;
        // The cow is 6 blocks ahead of a player at z 0.5 facing +z, so the projectile flies
        // straight into it.
        CowEntity cow = Game.spawn(world, EntityType.field_200796_j, 0.5D, 6.5D);
        Game.use(player);
        // Waits for any health loss; the caller then checks the exact amount against max health.
        tickUntil(world, () -> cow.func_110143_aJ() < cow.func_110138_aP());
        assertEquals(List.of(player, cow), entities(world), "the projectile is gone");
        return cow;
    }

    @Test
    void fireballDealsOneSetsTheTargetOnFireAndCountsTheHitOnTheStack() {
        ServerPlayerEntity player = holding(Game.world(), SWORD, "fireball");
        CowEntity cow = hitCow(player);

        assertEquals(cow.func_110138_aP() - 1.0F, cow.func_110143_aJ());
        assertTrue(cow.func_70027_ad());
        assertFalse(cow.func_70644_a(Effects.field_76421_d));
        // The stack's "xp" tag counts hits, so one hit reads 1.
        assertEquals(1, player.func_184614_ca().func_77978_p().func_74762_e("xp"));
    }

    @Test
    void aFireballAndAFrostballInFlightTogetherKeepTheirOwnSettings() {
        ServerWorld world = Game.world();
        ServerPlayerEntity fire = holding(world, SWORD, "fireball");
        ServerPlayerEntity frost = holding(world, SWORD, "frostball");
        // The frost player moves 10 blocks along x, so each player throws down its own lane at its
        // own cow at z 6.5.
        frost.func_70107_b(10.5D, Game.GROUND, 0.5D);
        CowEntity burnt = Game.spawn(world, EntityType.field_200796_j, 0.5D, 6.5D);
        CowEntity frozen = Game.spawn(world, EntityType.field_200796_j, 10.5D, 6.5D);
        Game.use(fire);
        Game.use(frost);
        // Both projectiles fly at once; the checks below show neither takes on the other's damage,
        // effect or burning.
        tickUntil(world, () -> burnt.func_110143_aJ() < burnt.func_110138_aP() && frozen.func_110143_aJ() < frozen.func_110138_aP());

        assertEquals(burnt.func_110138_aP() - 1.0F, burnt.func_110143_aJ());
        assertFalse(burnt.func_70644_a(Effects.field_76421_d));
        assertEquals(frozen.func_110138_aP() - 4.0F, frozen.func_110143_aJ());
        assertFalse(frozen.func_70027_ad());
        // Only the fire player's stack counts the hit here, read from its own "xp" tag.
        assertEquals(1, fire.func_184614_ca().func_77978_p().func_74762_e("xp"));
    }

    @Test
    void frostballDealsFourAndGivesSlownessFour() {
        ServerPlayerEntity player = holding(Game.world(), SWORD, "frostball");
        CowEntity cow = hitCow(player);

        assertEquals(cow.func_110138_aP() - 4.0F, cow.func_110143_aJ());
        EffectInstance slowness = cow.func_70660_b(Effects.field_76421_d);
        // An amplifier of 3 is the fourth level, since amplifiers count from zero; the effect
        // lasts 240 ticks.
        assertEquals(3, slowness.func_76458_c());
        assertEquals(240, slowness.func_76459_b());
        assertFalse(cow.func_70027_ad(), "a frostball does not burn");
    }

    @Test
    void frostfireDealsFourSlowsAndBurns() {
        ServerPlayerEntity player = holding(Game.world(), SWORD, "frostfire");
        CowEntity cow = hitCow(player);

        assertEquals(cow.func_110138_aP() - 4.0F, cow.func_110143_aJ());
        assertEquals(3, cow.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertTrue(cow.func_70027_ad());
        assertEquals(1, player.func_184614_ca().func_77978_p().func_74762_e("xp"));
    }

    @Test
    void goldenBiteGivesSaturationAndTwoHealthForOneDurability() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "golden_bite");
        // Health starts at 10, below max, so the 2 healed points show as exactly 12.
        player.func_70606_j(10.0F);

        Game.use(player);

        assertEquals(12.0F, player.func_110143_aJ());
        assertEquals(4, player.func_70660_b(Effects.field_76443_y).func_76458_c());
        // One use costs one point of damage on the stack, and the displaced effect below sets a
        // 60-tick wait.
        assertEquals(1, player.func_184614_ca().func_77952_i());
        assertEquals(60, player.func_70660_b(displaced()).func_76459_b());

        // The last point of durability breaks the tool.
        player.func_184614_ca().func_196085_b(player.func_184614_ca().func_77958_k() - 1);
        // The 60 ticks let the wait run out, so this use is accepted and takes the last point,
        // leaving an empty stack.
        Game.tick(world, 60);
        Game.use(player);
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    void hearthingLocksWhereTheSneakingPlayerStandsAndLaterTeleportsThere() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, COMPASS, "hearthing");
        ItemStack compass = player.func_184614_ca();
        // Before locking, the tooltip offers the crouch-to-lock line.
        assertTrue(tooltip(compass, player).contains("§7Crouch + Use: Permanently LOCK this Compass to a location."));

        Game.use(player);
        // A use without sneaking writes no "locked" key.
        assertFalse(compass.func_196082_o().func_74764_b("locked"), "not sneaking: not locked");

        player.func_70107_b(10.5D, Game.GROUND, -3.7D);
        player.func_70095_a(true);
        Game.use(player);
        CompoundNBT nbt = compass.func_196082_o();
        assertTrue(nbt.func_74767_n("locked"));
        // The stored z is the exact -3.7, not a block position.
        assertEquals(-3.7D, nbt.func_74769_h("z"));
        // The tooltip shows 10, 64, -3 for (10.5, 64, -3.7): -3.7 becomes -3, so the numbers are
        // cut toward zero, not floored.
        assertTrue(tooltip(compass, player).containsAll(List.of("§7Use: Teleport to the Locked location.", "§710, 64, -3")));

        player.func_70095_a(false);
        player.func_70107_b(50.5D, Game.GROUND, 50.5D);
        // A use without sneaking on a locked compass teleports to the exact stored spot.
        Game.use(player);
        assertAt(player, 10.5D, Game.GROUND, -3.7D);

        player.func_70107_b(50.5D, Game.GROUND, 50.5D);
        // 99 ticks after the last teleport the use is refused; one more tick, 100 in all, lets it
        // through.
        Game.tick(world, 99);
        Game.use(player);
        assertAt(player, 50.5D, Game.GROUND, 50.5D);
        Game.tick(world, 1);
        Game.use(player);
        assertAt(player, 10.5D, Game.GROUND, -3.7D);

        // In another dimension the compass does not take the player to the same numbers there.
        ServerWorld nether = new ServerWorld(World.field_234919_h_);
        // The player is moved into a Nether world by setting its world field and adding it there.
        player.field_70170_p = nether;
        nether.func_217376_c(player);
        player.func_70107_b(50.5D, Game.GROUND, 50.5D);
        // 100 ticks pass first, so the wait is not what keeps the player in place.
        Game.tick(nether, 100);
        Game.use(player);
        assertAt(player, 50.5D, Game.GROUND, 50.5D);

        // A second player in the same world holds SWORD; sneaking and using it writes no "locked"
        // key.
        ServerPlayerEntity swordUser = holding(world, SWORD, "hearthing");
        swordUser.func_70095_a(true);
        Game.use(swordUser);
        assertFalse(swordUser.func_184614_ca().func_196082_o().func_74764_b("locked"), "only a compass locks");
    }

    @Test
    void levitateGivesLevitationForTwoHundredTicksAndDoesNotRestartIt() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "levitate");

        Game.use(player);
        assertEquals(200, player.func_70660_b(Effects.field_188424_y).func_76459_b());
        assertFalse(player.func_70644_a(Effects.field_206827_D), "no Poseidon's Call");

        // 50 ticks into 200 leave 150; the second use must not reset the duration to 200.
        Game.tick(world, 50);
        Game.use(player);
        assertEquals(150, player.func_70660_b(Effects.field_188424_y).func_76459_b());
    }

    @Test
    void poseidonsCallGivesDolphinsGraceForTwoHundredTicks() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "poseidons_call");

        Game.use(player);

        // Both effects run 200 ticks, and Levitate's effect must not be given.
        assertEquals(200, player.func_70660_b(Effects.field_206827_D).func_76459_b());
        assertEquals(200, player.func_70660_b(displaced()).func_76459_b());
        assertFalse(player.func_70644_a(Effects.field_188424_y), "no Levitate");
    }

    @Test
    void sandWallRaisesTemporarySandPillarsOnAirGrassAndCropsThatVanishOnTheSecondRandomTick() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "sand_wall");
        player.field_70125_A = 90.0F; // looking straight down: the sand lands at (0, 64, 0)
        // Three columns from y 65 to 71: x -1 is filled with one block, x 1 and z 1 with two
        // others, so each kind is tested.
        for (int y = 65; y <= 71; y++) {
            set(world, -1, y, 0, Blocks.field_150348_b);
            set(world, 1, y, 0, Blocks.field_150464_aj);
            set(world, 0, y, 1, Blocks.field_196658_i);
        }

        Game.use(player);
        // Waits until the player is the only entity left, so the thrown sand has landed and been
        // removed.
        tickUntil(world, () -> entities(world).size() == 1);

        // Each pillar fills at least the 2 blocks above its base (64 + 0..2) and at most up to y=71.
        List<BlockPos> sand = new ArrayList<>();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                int pillar = 0;
                for (int y = 65; y <= 71; y++) {
                    if (block(world, x, y, z) == ModBlocks.TEMP_SAND.get()) {
                        sand.add(new BlockPos(x, y, z));
                        pillar++;
                    }
                }
                // The column at (-1, 0) must hold no temporary sand, as its block is kept; all the
                // other 8 need at least 2 blocks of it.
                assertTrue(x == -1 && z == 0 ? pillar == 0 : pillar >= 2, "pillar at " + x + "," + z + ": " + pillar);
            }
        }
        // After one tick every placed block is still temporary sand; after a second each is
        // field_150350_a.
        Game.tick(world, 1);
        sand.forEach(pos -> assertSame(ModBlocks.TEMP_SAND.get(), block(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())));
        Game.tick(world, 1);
        sand.forEach(pos -> assertSame(Blocks.field_150350_a, block(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())));
        // Ticking does not change the kept column at (-1, 0).
        assertSame(Blocks.field_150348_b, block(world, -1, 68, 0), "stone is kept");
    }

    @Test
    void wandererWhileSneakingReturnsToTheBedElseTheSpawnPointElseTheSurfaceAtZero() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, COMPASS, "wanderer");
        player.func_70095_a(true);

        // With only this position set, a sneaking use goes exactly to it, on whole numbers without
        // 0.5 centring.
        player.func_213342_e(new BlockPos(7, 64, -9));
        player.func_70107_b(100.5D, Game.GROUND, 100.5D);
        Game.use(player);
        assertAt(player, 7, 64, -9);

        // After this call and with an overworld spawn point set, that point is used instead; the
        // use right away is still held back by the last use's wait.
        player.func_225652_a_(true, true);
        player.func_242111_a(World.field_234918_g_, new BlockPos(-20, 70, 33), 0.0F, true, false);
        Game.use(player);
        assertAt(player, 7, 64, -9);
        // 20 ticks end the wait, and the player goes to (-20, 70, 33).
        Game.tick(world, 20);
        Game.use(player);
        assertAt(player, -20, 70, 33);

        // With no spawn point either, the player lands at (0, GROUND, 0).
        player.func_242111_a(World.field_234918_g_, null, 0.0F, false, false);
        Game.tick(world, 20);
        Game.use(player);
        assertAt(player, 0, Game.GROUND, 0);

        // A respawn anchor in the Nether is passed over too.
        player.func_242111_a(World.field_234919_h_, new BlockPos(-20, 70, 33), 0.0F, true, false);
        // The player is moved away first, so landing at (0, GROUND, 0) proves the Nether point was
        // skipped.
        player.func_70107_b(100.5D, Game.GROUND, 100.5D);
        Game.tick(world, 20);
        Game.use(player);
        assertAt(player, 0, Game.GROUND, 0);
    }

    @Test
    void wandererTeleportsWithinTwoThousandFiveHundredOntoTheSurfaceRerollingOceansAndRivers() {
        ServerWorld world = Game.world();
        // Biomes: x < 0 is ocean, x >= 0 with z < 0 is river, and the rest is plains; only plains
        // is accepted, so every landing must have x and z >= 0.
        world.setGeneratedBiomes(pos -> new Biome(pos.func_177958_n() < 0 ? Biome.Category.OCEAN
                : pos.func_177952_p() < 0 ? Biome.Category.RIVER : Biome.Category.PLAINS));
        // Without the reroll a teleport lands in the plains quarter 1 time in 4: 0.25^15 < 1e-9.
        for (int i = 0; i < 15; i++) {
            ServerPlayerEntity player = holding(world, COMPASS, "wanderer");
            Game.use(player);
            // x differs from the 0.5 start, so a teleport took place, and the player lands at
            // ground height.
            assertNotEquals(0.5D, player.func_226277_ct_());
            assertTrue(player.func_226277_ct_() >= 0 && player.func_226277_ct_() <= 2500, "x " + player.func_226277_ct_());
            assertTrue(player.func_226281_cx_() >= 0 && player.func_226281_cx_() <= 2500, "z " + player.func_226281_cx_());
            assertEquals(Game.GROUND, player.func_226278_cu_());
        }

        // All ocean: it gives up after its tries and the player stays.
        world.setGeneratedBiomes(pos -> new Biome(Biome.Category.OCEAN));
        ServerPlayerEntity player = holding(world, COMPASS, "wanderer");
        Game.use(player);
        assertAt(player, 0.5D, Game.GROUND, 0.5D);
    }

    @Test
    void yoyoMarksTheSpotAndPullsThePlayerBackWhenDisplacedEndsWithNoFallMeanwhile() {
        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "yoyo");
        ItemStack yoyo = player.func_184614_ca();

        Game.use(player);
        // The use gives an amplifier of 3 and a displaced effect of 1200 ticks.
        assertEquals(3, player.func_70660_b(Effects.field_76424_c).func_76458_c());
        assertEquals(1200, player.func_70660_b(displaced()).func_76459_b());

        player.func_70107_b(40.5D, 90.0D, 7.5D);
        Game.use(player); // during the cooldown: the mark stays
        // The field set to 12 is back to 0 after one tick while the mark holds.
        player.field_70143_R = 12.0F;
        Game.tick(world, 1);
        assertEquals(0.0F, player.field_70143_R);

        // 1 + 1198 = 1199 ticks, one short of 1200, so the player is still at the spot it was
        // moved to.
        Game.tick(world, 1198);
        assertAt(player, 40.5D, 90.0D, 7.5D);
        // With a plain sword in hand, 2 more ticks (1201) end the effect but bring no pull.
        player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SWORD));
        Game.tick(world, 2);
        assertAt(player, 40.5D, 90.0D, 7.5D);
        // Once the yoyo is back in hand, one tick pulls the player to the marked start and clears
        // "yoyoSet".
        player.func_184201_a(EquipmentSlotType.MAINHAND, yoyo);
        Game.tick(world, 1);
        assertAt(player, 0.5D, Game.GROUND, 0.5D);
        assertFalse(yoyo.func_196082_o().func_74767_n("yoyoSet"));
    }

    // ---- the branches they rest on ----

    @Test
    void displacedBlocksASecondUseUntilItEnds() {
        // Each of these enchantments throws something; two uses in a row must leave a single
        // projectile.
        for (String name : new String[] {"ender_pull", "ender_throw", "fireball", "frostball", "frostfire", "sand_wall"}) {
            ServerWorld world = Game.world();
            ServerPlayerEntity player = holding(world, SWORD, name);
            Game.use(player);
            Game.use(player);
            // Two entities means the player and one projectile: the second use was held back.
            assertEquals(2, entities(world).size(), name + ": one projectile");
        }

        ServerWorld world = Game.world();
        ServerPlayerEntity player = holding(world, SWORD, "golden_bite");
        player.func_70606_j(10.0F);
        // 10 goes to 12 and the second use is refused; 59 ticks are still too few, and at 60 a use
        // heals to 14.
        Game.use(player);
        Game.use(player);
        Game.tick(world, 59);
        Game.use(player);
        assertEquals(12.0F, player.func_110143_aJ());
        Game.tick(world, 1);
        Game.use(player);
        assertEquals(14.0F, player.func_110143_aJ());
    }

    @Test
    void anItemWithoutTheEnchantmentDoesNothingSneakingOrNot() {
        // A compass without the enchantment is tried both sneaking and not.
        for (boolean sneaking : new boolean[] {false, true}) {
            ServerWorld world = Game.world();
            ServerPlayerEntity player = Game.player(world);
            ItemStack compass = new ItemStack(COMPASS);
            player.func_184201_a(EquipmentSlotType.MAINHAND, compass);
            player.func_70095_a(sneaking);
            player.func_70606_j(10.0F);

            Game.use(player);
            Game.tick(world, 1);

            assertAt(player, 0.5D, Game.GROUND, 0.5D);
            assertEquals(10.0F, player.func_110143_aJ());
            // No effect is set, no entity is added, the player does not move or heal, and the
            // stack gets no tag at all.
            assertTrue(player.func_70651_bq().isEmpty(), "effects " + player.func_70651_bq());
            assertEquals(List.of(player), entities(world));
            assertNull(compass.func_77978_p());
        }
    }

    @Test
    void teleportsAndImpactsHappenOnlyOnTheServerAndWanderingOnlyInTheOverworld() {
        // Game.load() is called once before any client world or player is built.
        Game.load();
        for (boolean sneaking : new boolean[] {false, true}) {
            ClientPlayerEntity wanderer = clientHolding(COMPASS, "wanderer");
            wanderer.func_70095_a(sneaking);
            // A client-side use leaves the player in place, sneaking or not.
            clientUse(wanderer);
            assertAt(wanderer, 5.5D, Game.GROUND, 5.5D);
        }

        ClientPlayerEntity yoyo = clientHolding(SWORD, "yoyo");
        clientUse(yoyo);
        yoyo.func_70107_b(40.5D, 90.0D, 7.5D);
        // 1201 ticks pass the 1200-tick effect, yet the client player is not pulled back.
        Game.tick(yoyo.field_70170_p, 1201);
        assertAt(yoyo, 40.5D, 90.0D, 7.5D);

        ClientPlayerEntity puller = clientHolding(SWORD, "ender_pull");
        LivingEntity cow = Game.spawn(puller.field_70170_p, EntityType.field_200796_j, 5.5D, 11.5D);
        clientUse(puller);
        Game.tick(puller.field_70170_p, 10);
        // After 10 ticks the cow, 6 blocks ahead, has not moved.
        assertAt(cow, 5.5D, Game.GROUND, 11.5D);

        ClientPlayerEntity sander = clientHolding(SWORD, "sand_wall");
        sander.field_70125_A = 90.0F;
        clientUse(sander);
        Game.tick(sander.field_70170_p, 5);
        // Looking down, no sand appears in the column above the client player at (5, 5).
        for (int y = 65; y <= 71; y++) {
            assertSame(Blocks.field_150350_a, block(sander.field_70170_p, 5, y, 5));
        }

        ServerWorld nether = new ServerWorld(World.field_234919_h_);
        for (boolean sneaking : new boolean[] {false, true}) {
            // On a Nether server world the compass also leaves the player at its start, sneaking
            // or not.
            ServerPlayerEntity wanderer = holding(nether, COMPASS, "wanderer");
            wanderer.func_70095_a(sneaking);
            Game.use(wanderer);
            assertAt(wanderer, 0.5D, Game.GROUND, 0.5D);
        }
    }
}
