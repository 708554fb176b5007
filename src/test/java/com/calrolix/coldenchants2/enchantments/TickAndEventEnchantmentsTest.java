/*
 * Exercises the tick, jump, targeting, block-break, experience and waking enchantments through the
 * shared Game harness, on a server world and player created before each test. Most tests equip an
 * enchanted item with Game.equip or wearAll, change the world or the player, advance time with
 * Game.tick, then assert on blocks, effect amplifiers, item damage or live dropped items. Negative
 * cases change one condition at a time to show what each effect requires: the slot, sprinting,
 * sneaking, the client side or the biome. The helpers read from and write to the same world field
 * the tests change, so setUp has to run before any of them.
 */
package com.calrolix.coldenchants2.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.calrolix.coldenchants2.Game;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The enchantments that act on player ticks and on the host's other events, driven as a player would. */
class TickAndEventEnchantmentsTest {
    /**
     * Short aliases for the slots the tests equip; MAINHAND and FEET are also the slots the
     * held-versus-worn checks swap between.
     */
    private static final EquipmentSlotType FEET = EquipmentSlotType.FEET;
    private static final EquipmentSlotType CHEST = EquipmentSlotType.CHEST;
    private static final EquipmentSlotType HEAD = EquipmentSlotType.HEAD;
    private static final EquipmentSlotType MAINHAND = EquipmentSlotType.MAINHAND;
    /**
     * Items used throughout; BOOTS, CHESTPLATE, HELMET and SWORD also fill itemFor's table, so
     * changing one changes what wearAll puts in that slot.
     */
    private static final Item BOOTS = Items.field_151021_T;
    private static final Item CHESTPLATE = Items.field_151027_R;
    private static final Item HELMET = Items.field_151024_Q;
    private static final Item AXE = Items.field_151036_c;
    private static final Item SWORD = Items.field_151040_l;

    /**
     * Set by setUp for each test; set, block, drops and breakBlock all act on these two fields
     * rather than taking them as arguments.
     */
    private ServerWorld world;
    private ServerPlayerEntity player;

    /**
     * JUnit builds a new instance for each test and runs this first, so each test starts from
     * whatever Game.world and Game.player return at that moment.
     */
    @BeforeEach
    void setUp() {
        world = Game.world();
        player = Game.player(world);
    }

    // ---- helpers ----

    private static BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    /**
     * Places the block at each given position; with no positions it does nothing. scavenge also
     * uses it to restore the broken block before each try.
     */
    private void set(Block block, BlockPos... positions) {
        for (BlockPos pos : positions) {
            world.func_175656_a(pos, block.func_176223_P());
        }
    }

    /**
     * Reads back the block at a position; tests compare the result by identity with assertSame
     * against Blocks constants.
     */
    private Block block(BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    /** The amplifier of the effect on the entity, or -1 without it. */
    private static int amplifier(PlayerEntity entity, Effect effect) {
        EffectInstance instance = entity.func_70660_b(effect);
        // Amplifier 0 is an effect's first level, so -1 cannot collide with a real effect, and
        // tests assert -1 to mean absent.
        return instance == null ? -1 : instance.func_76458_c();
    }

    /**
     * Collects the stacks of item entities that are still alive, skipping any that scavenge has
     * already removed. The list follows the world's entity order, so tests only read index 0 where
     * a single merged drop is expected.
     */
    private List<ItemStack> drops() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity entity : world.func_217416_b()) {
            if (entity instanceof ItemEntity && entity.func_70089_S()) {
                stacks.add(((ItemEntity) entity).func_92059_d());
            }
        }
        return stacks;
    }

    /**
     * Returns false when the break does not go through as a normal break; the Chopper tests read
     * false as the canceled event that precedes a whole-group fell.
     */
    private boolean breakBlock(BlockPos pos) {
        return player.field_71134_c.func_180237_b(pos);
    }

    /**
     * Indexed by slot ordinal in EquipmentSlotType's order: main hand, off hand, feet, legs,
     * chest, head. For example FEET has ordinal 2 and gets BOOTS, so worn[2] to worn[5] in the
     * tests are the four armour pieces.
     */
    private static Item itemFor(EquipmentSlotType slot) {
        Item[] items = {SWORD, Items.field_185159_cQ, BOOTS, Items.field_151026_S, CHESTPLATE, HELMET};
        return items[slot.ordinal()];
    }

    /** Fills all six slots with items carrying the enchantment (none when null) at that damage (from the max when negative). */
    private static ItemStack[] wearAll(PlayerEntity who, String enchantment, int level, int damage) {
        // Kept in slot-ordinal order, like itemFor, so callers can pick out one slot's stack
        // afterwards.
        ItemStack[] stacks = new ItemStack[6];
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            // A null enchantment gives the plain item and ignores level, which makes unenchanted
            // control sets.
            ItemStack stack = enchantment == null ? new ItemStack(itemFor(slot)) : Game.enchanted(itemFor(slot), enchantment, level);
            // A negative damage counts back from the item's maximum: -1 on an item with a maximum
            // of 80 sets 79, one point from breaking.
            stack.func_196085_b(damage < 0 ? stack.func_77958_k() + damage : damage);
            who.func_184201_a(slot, stack);
            stacks[slot.ordinal()] = stack;
        }
        return stacks;
    }

    private static void assertDamage(int expected, ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            // Uses the same sign rule as wearAll, so -2 expects the maximum minus 2; the stack's
            // text names the failing item in the message.
            assertEquals(expected < 0 ? stack.func_77958_k() + expected : expected, stack.func_77952_i(), stack.toString());
        }
    }

    // ---- player ticks ----

    @Test
    void botanistGrowsTheCropsBelowAndAtTheFeetWhileSprinting() {
        Game.equip(player, FEET, BOOTS, "botanist", 1);
        // The crop goes at the player's own block and at the block below, the two spots the
        // enchantment must grow.
        BlockPos feet = player.func_233580_cy_();
        set(Blocks.field_150464_aj, feet, feet.func_177977_b());
        player.func_70031_b(true);
        Game.tick(world, 1);
        // Two stages or more rather than an exact count, so a larger boost from one tick still
        // passes.
        assertTrue(age(feet) >= 2);
        assertTrue(age(feet.func_177977_b()) >= 2);
    }

    /**
     * Reads the crop age property, so it only makes sense where a crop was placed.
     */
    private int age(BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(CropsBlock.field_176488_a);
    }

    @Test
    void botanistNeedsSprintingAndTheBootsWorn() {
        BlockPos feet = player.func_233580_cy_();
        set(Blocks.field_150464_aj, feet);
        // Equipped while sprinting is off, so any growth here would mean sprinting is not checked.
        Game.equip(player, FEET, BOOTS, "botanist", 1);
        Game.tick(world, 1);
        assertEquals(0, age(feet), "not sprinting");

        // Moves the enchanted boots to the main hand with FEET emptied and sprinting turned on, so
        // only the slot differs from the passing case.
        player.func_184201_a(FEET, ItemStack.field_190927_a);
        Game.equip(player, MAINHAND, BOOTS, "botanist", 1);
        player.func_70031_b(true);
        Game.tick(world, 1);
        assertEquals(0, age(feet), "boots held, not worn");
    }

    @Test
    void elderProtectionClearsMiningFatigue() {
        Game.equip(player, CHEST, CHESTPLATE, "elder_protection", 1);
        // Amplifier 2 for 600 ticks, far longer than the single tick, so its absence shows removal
        // rather than expiry.
        player.func_195064_c(new EffectInstance(Effects.field_76419_f, 600, 2));
        Game.tick(world, 1);
        assertFalse(player.func_70644_a(Effects.field_76419_f));
    }

    @Test
    void juggernautBreaksTheBlocksAheadWhileSprinting() {
        // Keeps the worn stack so its damage can be read after the tick.
        ItemStack chest = Game.equip(player, CHEST, CHESTPLATE, "juggernaut", 1);
        // Facing +z: the eye is at y 65.62, so the blocks ahead are (0, 65, 1) and (0, 64, 1).
        BlockPos eye = at(0, 65, 1);
        set(Blocks.field_150348_b, eye, eye.func_177977_b());
        player.func_70031_b(true);
        Game.tick(world, 1);
        assertSame(Blocks.field_150350_a, block(eye));
        assertSame(Blocks.field_150350_a, block(eye.func_177977_b()));
        // Two drops of the stone's item, one for each block, show the blocks were harvested rather
        // than just removed.
        assertEquals(2, drops().stream().filter(s -> s.func_77973_b() == Items.field_221574_b).count());
        assertEquals(2, chest.func_77952_i(), "level 1 wears one point a block");
    }

    @Test
    void juggernautSparesHardContainerBlocksAndNeedsSprintAndDurability() {
        ItemStack chest = Game.equip(player, CHEST, CHESTPLATE, "juggernaut", 1);
        BlockPos eye = at(0, 65, 1);
        player.func_70031_b(true);
        // The first two pairs swap which block sits at eye height and which sits below it, so
        // obsidian and the chest are each tried in both rows; bedrock fills both rows in the last
        // pair.
        for (Block[] pair : new Block[][] {{Blocks.field_150343_Z, Blocks.field_150486_ae}, {Blocks.field_150486_ae, Blocks.field_150343_Z},
                {Blocks.field_150357_h, Blocks.field_150357_h}}) {
            set(pair[0], eye);
            set(pair[1], eye.func_177977_b());
            Game.tick(world, 1);
            assertSame(pair[0], block(eye), "obsidian (harvest level 3), a chest (a container) and bedrock (unbreakable) stay");
            assertSame(pair[1], block(eye.func_177977_b()));
        }
        // No wear across all three tries, so a spared block costs no durability.
        assertEquals(0, chest.func_77952_i());

        set(Blocks.field_150348_b, eye, eye.func_177977_b());
        player.func_70031_b(false);
        Game.tick(world, 1);
        assertSame(Blocks.field_150348_b, block(eye), "not sprinting");

        player.func_70031_b(true);
        chest.func_196085_b(64); // 80% of the leather chestplate's 80
        Game.tick(world, 1);
        assertSame(Blocks.field_150348_b, block(eye), "worn down to 80%");
        assertEquals(64, chest.func_77952_i());

        // Clears the 64 damage from the previous step so the creative case is not stopped by the
        // 80% limit.
        chest.func_196085_b(0);
        player.field_71075_bZ.field_75098_d = true;
        Game.tick(world, 1);
        assertSame(Blocks.field_150350_a, block(eye), "creative still breaks");
        assertEquals(0, chest.func_77952_i(), "creative takes no wear");
    }

    @Test
    void netherRunGivesSpeedToAClientPlayerMovingInTheNether() {
        // Each client runner lives in its own client world from clientRunner, so ticking it leaves
        // the server world from setUp alone.
        ClientPlayerEntity runner = clientRunner();
        Game.tick(runner.field_70170_p, 1);
        // Level 1 boots are expected to give Speed at amplifier 1.
        assertEquals(1, amplifier(runner, Effects.field_76424_c));

        ClientPlayerEntity westward = clientRunner();
        // Motion along negative x only, so the effect depends on moving at all, not on moving in
        // one direction.
        westward.func_213293_j(-0.2D, 0.0D, 0.0D);
        Game.tick(westward.field_70170_p, 1);
        assertEquals(1, amplifier(westward, Effects.field_76424_c), "west");
    }

    /**
     * Loads the game data, builds a fresh client world and adds a runner at (0.5, GROUND, 0.5).
     * Its block gets a Nether-category biome, it wears level 1 Nether Run boots and moves at (0.2,
     * 0, 0.1): the baseline that passes, which tests then alter one condition at a time.
     */
    private static ClientPlayerEntity clientRunner() {
        Game.load();
        ClientWorld client = new ClientWorld();
        ClientPlayerEntity runner = new ClientPlayerEntity(client, "Alex");
        runner.func_70107_b(0.5D, Game.GROUND, 0.5D);
        client.func_217376_c(runner);
        // The biome is set only at the runner's starting block, so moving the runner elsewhere
        // takes it out of the Nether.
        client.setBiome(runner.func_233580_cy_(), new Biome(Biome.Category.NETHER));
        runner.func_184201_a(FEET, Game.enchanted(BOOTS, "nether_run", 1));
        runner.func_213293_j(0.2D, 0.0D, 0.1D);
        return runner;
    }

    @Test
    void netherRunNeedsTheClientMovementTheNetherAndTheBootsWorn() {
        // Three runners, each breaking one condition of the baseline: no motion, standing outside
        // the Nether block, and the boots held in the main hand with FEET empty.
        ClientPlayerEntity still = clientRunner();
        still.func_213293_j(0.0D, 0.0D, 0.0D);
        ClientPlayerEntity outside = clientRunner();
        // x 40.5 is away from the single block that was given the Nether biome.
        outside.func_70107_b(40.5D, Game.GROUND, 0.5D);
        ClientPlayerEntity holding = clientRunner();
        holding.func_184201_a(MAINHAND, holding.func_184582_a(FEET));
        holding.func_184201_a(FEET, ItemStack.field_190927_a);
        for (ClientPlayerEntity runner : new ClientPlayerEntity[] {still, outside, holding}) {
            Game.tick(runner.field_70170_p, 1);
            // -1 means no Speed at all.
            assertEquals(-1, amplifier(runner, Effects.field_76424_c), runner.func_195047_I_());
        }

        // The server player gets the same biome, boots and motion as a passing runner, yet gains
        // no Speed, so the effect only applies on the client.
        world.setBiome(player.func_233580_cy_(), new Biome(Biome.Category.NETHER));
        Game.equip(player, FEET, BOOTS, "nether_run", 1);
        player.func_213293_j(0.2D, 0.0D, 0.1D);
        Game.tick(world, 1);
        assertEquals(-1, amplifier(player, Effects.field_76424_c), "server side");
    }

    @Test
    void nightVisionHelmetGivesNightVision() {
        Game.equip(player, HEAD, HELMET, "night_vision", 1);
        Game.tick(world, 1);
        // A remaining duration of 399 or more after one tick.
        assertTrue(player.func_70660_b(Effects.field_76439_r).func_76459_b() >= 399);
    }

    @Test
    void waterBreathingHelmetActsOnlyInWater() {
        Game.equip(player, HEAD, HELMET, "water_breathing", 1);
        // One dry tick first, so the effect that appears later is due to the water.
        Game.tick(world, 1);
        assertFalse(player.func_70644_a(Effects.field_76427_o), "dry");
        set(Blocks.field_150355_j, player.func_233580_cy_());
        Game.tick(world, 1);
        assertTrue(player.func_70644_a(Effects.field_76427_o));
    }

    @Test
    void helmetAndChestEnchantmentsDoNothingInAnotherSlot() {
        // Each enchantment is put in a slot other than its own, and water plus Mining Fatigue are
        // set up so that each one would act if its slot were right.
        Game.equip(player, CHEST, CHESTPLATE, "night_vision", 1);
        Game.equip(player, EquipmentSlotType.LEGS, Items.field_151026_S, "water_breathing", 1);
        Game.equip(player, HEAD, HELMET, "elder_protection", 1);
        set(Blocks.field_150355_j, player.func_233580_cy_());
        // Amplifier 0 for 600 ticks; it must outlast the tick because elder protection is on the
        // head.
        player.func_195064_c(new EffectInstance(Effects.field_76419_f, 600, 0));
        Game.tick(world, 1);
        assertFalse(player.func_70644_a(Effects.field_76439_r), "night vision on the chest");
        assertFalse(player.func_70644_a(Effects.field_76427_o), "water breathing on the legs");
        assertTrue(player.func_70644_a(Effects.field_76419_f), "elder protection on the head");

        // A Restful helmet replaces the elder protection one; a player at 5 health who sleeps at
        // (3, 64, 3) and then wakes must still have 5.
        Game.equip(player, HEAD, HELMET, "restful", 1);
        player.func_70606_j(5.0F);
        player.func_213342_e(at(3, 64, 3));
        player.func_225652_a_(false, true);
        assertEquals(5.0F, player.func_110143_aJ(), "restful on the head");
    }

    @Test
    void reinforcedHoldsAnEnchantedItemOnePointFromBreaking() {
        // Both players wear every slot at the maximum minus 1 damage; the Reinforced set must drop
        // to the maximum minus 2 while the plain set stays put.
        ItemStack[] worn = wearAll(player, "reinforced", 1, -1);
        ServerPlayerEntity other = Game.player(world);
        ItemStack[] plain = wearAll(other, null, 0, -1);
        Game.tick(world, 1);
        assertDamage(-2, worn);
        assertDamage(-1, plain);
    }

    @Test
    void renewRepairsEachEnchantedItemEvery100PlayerTicks() {
        // Two players each wear six Renew items at damage 10, so a repair on each player is
        // checked separately.
        ItemStack[] worn = wearAll(player, "renew", 1, 10);
        ItemStack[] alsoWorn = wearAll(Game.player(world), "renew", 1, 10);
        // Each player's own 100th tick repairs its items once.
        Game.tickUntil(world, 100, () -> worn[0].func_77952_i() != 10);
        assertDamage(9, worn);
        assertDamage(9, alsoWorn);

        // A plain axe and a Reinforced sword, both at damage 10, take the two hand slots; worn[0]
        // and worn[1] are no longer worn, so only worn[2] to worn[5] are checked afterwards.
        ItemStack plain = new ItemStack(AXE);
        ItemStack reinforced = Game.enchanted(SWORD, "reinforced", 1);
        plain.func_196085_b(10);
        reinforced.func_196085_b(10);
        player.func_184201_a(MAINHAND, plain);
        player.func_184201_a(EquipmentSlotType.OFFHAND, reinforced);
        // 99 more ticks leave the armour at 9 and the next tick brings it to 8, so the repair
        // period is exactly 100 ticks.
        Game.tick(world, 99);
        assertDamage(9, worn[2], worn[3], worn[4], worn[5]);
        Game.tick(world, 1);
        assertDamage(8, worn[2], worn[3], worn[4], worn[5]);
        // Neither hand item carries Renew, so both stay at 10.
        assertDamage(10, plain, reinforced);
    }

    @Test
    void slimyActsInEachArmourSlot() {
        // Four Slimy armour pieces, plus Slimy items in the hands, at damage 0.
        wearAll(player, "slimy", 1, 0);
        // Stone two blocks above the feet forms a ceiling over the head, and stone one block up
        // and one block to the side forms a wall beside the body.
        BlockPos pos = player.func_233580_cy_();
        set(Blocks.field_150348_b, pos.func_177981_b(2), pos.func_177984_a().func_177965_g(1));
        // A nonzero fall distance, so a reading of 0 afterwards shows the leggings acted.
        player.field_70143_R = 5.0F;
        Game.tick(world, 1);
        assertEquals(2, amplifier(player, Effects.field_188424_y), "helmet under a ceiling: Levitation");
        assertEquals(2, amplifier(player, Effects.field_204839_B), "chestplate by a wall: Slow Falling");
        assertEquals(0.0F, player.field_70143_R, "leggings: no fall distance");
        assertEquals(1, amplifier(player, Effects.field_76430_j), "boots: Jump Boost");
    }

    @Test
    void slimyHelmetAndChestplateNeedACeilingOrWallAndNoSneaking() {
        // With open sky and no wall, neither the helmet effect nor the chestplate effect should
        // appear.
        wearAll(player, "slimy", 1, 0);
        Game.tick(world, 1);
        assertEquals(-1, amplifier(player, Effects.field_188424_y), "open sky");
        assertEquals(-1, amplifier(player, Effects.field_204839_B), "no wall");

        BlockPos pos = player.func_233580_cy_();
        set(Blocks.field_150348_b, pos.func_177981_b(2), pos.func_177984_a().func_177964_d(1));
        // A ceiling and a wall on the other side are now present, so sneaking is the only
        // condition that blocks both effects.
        player.func_70095_a(true);
        Game.tick(world, 1);
        assertEquals(-1, amplifier(player, Effects.field_188424_y), "sneaking");
        assertEquals(-1, amplifier(player, Effects.field_204839_B), "sneaking");
    }

    // ---- jumping, targeting, breaking, experience, waking ----

    @Test
    void boundingLeapsAlongTheLookOnASprintJump() {
        Game.equip(player, FEET, BOOTS, "bounding", 1);
        // Yaw -45 and pitch 30 give a diagonal, downward look; x and z motion must equal the look
        // vector, while y is fixed at 1.0 whatever the pitch.
        player.field_70177_z = -45.0F;
        player.field_70125_A = 30.0F;
        player.func_70031_b(true);
        player.func_70664_aZ();
        Vector3d look = player.func_70040_Z();
        Vector3d motion = player.func_213322_ci();
        assertEquals(look.field_72450_a, motion.field_72450_a, 1e-6);
        assertEquals(1.0D, motion.field_72448_b, 1e-6);
        assertEquals(look.field_72449_c, motion.field_72449_c, 1e-6);
    }

    @Test
    void boundingNeedsSprintingAndTheBootsWorn() {
        Game.equip(player, FEET, BOOTS, "bounding", 1);
        player.func_70664_aZ();
        // 0.42 is the vertical speed of a plain jump, so any other value would mean the
        // enchantment acted without sprinting.
        assertEquals(0.42D, player.func_213322_ci().field_72448_b, 1e-6, "not sprinting: a plain jump");

        // Moves the boots to the main hand with FEET emptied, then sprints, so only the slot
        // differs from the leap case.
        player.func_184201_a(MAINHAND, player.func_184582_a(FEET));
        player.func_184201_a(FEET, ItemStack.field_190927_a);
        player.func_70031_b(true);
        player.func_70664_aZ();
        assertEquals(0.42D, player.func_213322_ci().field_72448_b, 1e-6, "boots held: a plain jump");
    }

    @Test
    void catPawMakesACreeperDropThePlayerAndFlee() {
        Game.equip(player, FEET, BOOTS, "cat_paw", 1);
        CreeperEntity creeper = Game.spawn(world, EntityType.field_200797_k, 3.5D, 0.5D);
        creeper.func_70624_b(player);
        // The target is cleared inside the set call itself, before any tick.
        assertNull(creeper.func_70638_az());
        // One tick lets the creeper pick a flee spot; its navigator then aims past x 15, away from
        // a player near x 0.5.
        Game.tick(world, 1);
        BlockPos fleeTo = creeper.func_70661_as().getTargetPos();
        assertNotNull(fleeTo, "the avoid goal sent it off");
        assertTrue(fleeTo.func_177958_n() > 15, "away from the player: " + fleeTo);
    }

    @Test
    void phantomHelmetMakesAPhantomDropThePlayer() {
        Game.equip(player, HEAD, HELMET, "phantom", 1);
        MobEntity phantom = Game.spawn(world, EntityType.field_203097_aH, 3.5D, 0.5D);
        phantom.func_70624_b(player);
        // The phantom's target is refused at once, as with the creeper.
        assertNull(phantom.func_70638_az());
    }

    /**
     * Swapping the enchantments between helmet and boots shows each one only works in its own
     * slot; a zombie is unaffected by either one in its proper slot.
     */
    @Test
    void targetsStayForOtherMobsOrSlots() {
        Game.equip(player, FEET, BOOTS, "phantom", 1);
        Game.equip(player, HEAD, HELMET, "cat_paw", 1);
        MobEntity creeper = Game.spawn(world, EntityType.field_200797_k, 3.5D, 0.5D);
        MobEntity phantom = Game.spawn(world, EntityType.field_203097_aH, 3.5D, 0.5D);
        creeper.func_70624_b(player);
        phantom.func_70624_b(player);
        assertSame(player, creeper.func_70638_az(), "cat paw on the helmet");
        assertSame(player, phantom.func_70638_az(), "phantom on the boots");

        Game.equip(player, FEET, BOOTS, "cat_paw", 1);
        Game.equip(player, HEAD, HELMET, "phantom", 1);
        MobEntity zombie = Game.spawn(world, EntityType.field_200725_aD, 3.5D, 0.5D);
        zombie.func_70624_b(player);
        assertSame(player, zombie.func_70638_az(), "neither acts on a zombie");
    }

    @Test
    void chopperFellsTheConnectedLogsIntoOneDrop() {
        ItemStack axe = Game.equip(player, MAINHAND, AXE, "chopper", 1);
        BlockPos base = at(2, 64, 0);
        // Three logs stacked at x 2 and a fourth offset (1, 3, 1) from the base, which still
        // counts as connected; the leaves above the stack and the separate log at x 5 must stay.
        BlockPos[] logs = {base, base.func_177984_a(), base.func_177981_b(2), base.func_177982_a(1, 3, 1)};
        set(Blocks.field_196617_K, logs);
        set(Blocks.field_196642_W, base.func_177981_b(3));
        BlockPos apart = at(5, 64, 0);
        set(Blocks.field_196617_K, apart);

        // false means the normal break was canceled and the enchantment took the logs itself.
        assertFalse(breakBlock(base), "the break event is canceled");
        for (BlockPos log : logs) {
            assertSame(Blocks.field_150350_a, block(log), log.toString());
        }
        assertSame(Blocks.field_196642_W, block(base.func_177981_b(3)), "leaves stay");
        assertSame(Blocks.field_196617_K, block(apart), "an unconnected log stays");
        // One point of wear for each of the four logs felled.
        assertEquals(4, axe.func_77952_i());
        // All the wood comes out as a single stack of 4 rather than four separate drops.
        List<ItemStack> drops = drops();
        assertEquals(1, drops.size());
        assertEquals(Items.field_221582_j, drops.get(0).func_77973_b());
        assertEquals(4, drops.get(0).func_190916_E());
    }

    @Test
    void chopperStopsWhenTheAxeBreaks() {
        ItemStack axe = Game.equip(player, MAINHAND, AXE, "chopper", 1);
        // Two uses left: the axe breaks after two logs, so two of the four logs remain and the
        // merged drop holds 2.
        axe.func_196085_b(axe.func_77958_k() - 2);
        BlockPos base = at(2, 64, 0);
        BlockPos[] logs = {base, base.func_177984_a(), base.func_177981_b(2), base.func_177981_b(3)};
        set(Blocks.field_196617_K, logs);

        breakBlock(base);
        assertTrue(player.func_184614_ca().func_190926_b(), "the axe broke");
        assertEquals(2, Arrays.stream(logs).filter(pos -> block(pos) == Blocks.field_196617_K).count());
        assertEquals(2, drops().get(0).func_190916_E());
    }

    @Test
    void chopperBreaksOneBlockWhenSneakingOffTheTagOrOffTheMainHand() {
        ItemStack axe = Game.equip(player, MAINHAND, AXE, "chopper", 1);
        BlockPos base = at(2, 64, 0);
        set(Blocks.field_196617_K, base, base.func_177984_a());
        // While sneaking the break is normal and the log above stays.
        player.func_70095_a(true);
        assertTrue(breakBlock(base));
        assertSame(Blocks.field_196617_K, block(base.func_177984_a()), "sneaking");
        player.func_70095_a(false);

        // A non-log block under the base; a normal break must not spread to the stone below it.
        BlockPos stone = at(2, 63, 0);
        assertTrue(breakBlock(stone));
        assertSame(Blocks.field_150348_b, block(stone.func_177977_b()), "stone is not in LOGS");

        // The axe moves to the off hand with the main hand empty; the break stays normal, the axe
        // takes no wear and nothing drops.
        player.func_184201_a(MAINHAND, ItemStack.field_190927_a);
        player.func_184201_a(EquipmentSlotType.OFFHAND, axe);
        set(Blocks.field_196617_K, base);
        assertTrue(breakBlock(base));
        assertSame(Blocks.field_196617_K, block(base.func_177984_a()), "axe in the off hand");
        assertEquals(0, axe.func_77952_i());
        assertTrue(drops().isEmpty());
    }

    @Test
    void chopperLeavesAGroupOf512LogsToANormalBreak() {
        Game.equip(player, MAINHAND, AXE, "chopper", 1);
        player.field_71075_bZ.field_75098_d = true; // keeps the axe whole through 511 logs
        List<BlockPos> cube = new ArrayList<>();
        // Fills an 8x8x8 cube from (10, 64, 0): i % 8 gives the x offset, i / 8 % 8 the y offset
        // and i / 64 the z; for example i 73 maps to (11, 65, 1).
        for (int i = 0; i < 512; i++) {
            cube.add(at(10 + i % 8, 64 + i / 8 % 8, i / 64));
        }
        set(Blocks.field_196617_K, cube.toArray(new BlockPos[0]));
        // A group of 512 logs reaches the limit, so only the clicked log goes and nothing drops;
        // the remaining 511 are under the limit and fell into one stack of 511.
        assertTrue(breakBlock(cube.get(0)), "512 logs: a normal break");
        assertEquals(511, cube.stream().filter(pos -> block(pos) == Blocks.field_196617_K).count());
        assertTrue(drops().isEmpty());

        assertFalse(breakBlock(cube.get(1)), "511 logs are felled");
        assertEquals(0, cube.stream().filter(pos -> block(pos) == Blocks.field_196617_K).count());
        assertEquals(511, drops().get(0).func_190916_E());

        // A row far longer than 512: the search stops at 512 instead of recursing down the row.
        set(Blocks.field_196617_K, cube.toArray(new BlockPos[0]));
        // Places 50,000 logs along x at y 70; the row runs through the refilled cube at x 10 to
        // 17, z 0, so row and cube form one group.
        for (int x = 0; x < 50000; x++) {
            set(Blocks.field_196617_K, at(x, 70, 0));
        }
        assertTrue(breakBlock(at(0, 70, 0)), "a normal break");
        assertSame(Blocks.field_196617_K, block(at(1, 70, 0)));
    }

    /** Breaks the block at a spot until an item drops, and takes that drop away; null when none did. */
    private ItemStack scavenge(Block block, int tries) {
        // Uses one fixed spot and refills it each try. The first live item entity found is killed
        // so later drops() calls skip it, and its stack is returned.
        BlockPos pos = at(2, 64, 0);
        for (int i = 0; i < tries; i++) {
            set(block, pos);
            breakBlock(pos);
            for (Entity entity : world.func_217416_b()) {
                if (entity instanceof ItemEntity && entity.func_70089_S()) {
                    entity.func_70106_y();
                    return ((ItemEntity) entity).func_92059_d();
                }
            }
        }
        return null;
    }

    // A 1 in 100 chance a break: 2100 breaks all miss with chance 0.99^2100 < 1e-9.
    private static final int SCAVENGE_TRIES = 2100;

    @Test
    void scavengerFindsEmeraldsInGrassAndTallGrass() {
        ItemStack sword = Game.equip(player, MAINHAND, SWORD, "scavenger", 1);
        // Also checks that the enchanting table accepts scavenger on the sword.
        assertTrue(Game.enchantment("scavenger").canApplyAtEnchantingTable(sword), "a main-hand weapon enchantment");
        for (Block grass : new Block[] {Blocks.field_150349_c, Blocks.field_196804_gh}) {
            ItemStack found = scavenge(grass, SCAVENGE_TRIES);
            assertNotNull(found, grass.toString());
            assertEquals(Items.field_151166_bC, found.func_77973_b());
            // Each find is between 1 and 3 emeralds.
            assertTrue(found.func_190916_E() >= 1 && found.func_190916_E() <= 3);
        }
    }

    @Test
    void scavengerFindsNothingInOtherBlocksOrFromTheOffHand() {
        ItemStack sword = Game.equip(player, MAINHAND, SWORD, "scavenger", 1);
        // None of the 2100 stone breaks may leave a drop.
        assertNull(scavenge(Blocks.field_150348_b, SCAVENGE_TRIES), "stone");
        player.func_184201_a(MAINHAND, ItemStack.field_190927_a);
        player.func_184201_a(EquipmentSlotType.OFFHAND, sword);
        assertNull(scavenge(Blocks.field_150349_c, SCAVENGE_TRIES), "sword in the off hand");
    }

    @Test
    void smithingRepairsEachEnchantedItemByItsLevelOnPickingUpExperience() {
        // Level 3 Smithing on all six items at damage 10; one 5-point orb touching the player
        // takes 3 points, the level, off each item, leaving 7.
        ItemStack[] worn = wearAll(player, "smithing", 3, 10);
        ExperienceOrbEntity orb = new ExperienceOrbEntity(world, 0.5D, Game.GROUND, 0.5D, 5);
        world.func_217376_c(orb);
        orb.func_70100_b_(player);
        assertDamage(7, worn);
    }

    @Test
    void restfulChestplateRestoresTheSleeperOnWakingUp() {
        // Level 2 Restful; a player at 5 health sleeps at (3, 64, 3) and wakes. Health must return
        // to the maximum, with Absorption at amplifier 2 and two more effects at amplifier 1, one
        // of them lasting 8000 ticks.
        Game.equip(player, CHEST, CHESTPLATE, "restful", 2);
        player.func_70606_j(5.0F);
        player.func_213342_e(at(3, 64, 3));
        player.func_225652_a_(false, true);
        assertEquals(player.func_110138_aP(), player.func_110143_aJ());
        assertEquals(2, amplifier(player, Effects.field_76444_x));
        assertEquals(1, amplifier(player, Effects.field_76420_g));
        assertEquals(1, amplifier(player, Effects.field_76422_e));
        assertEquals(8000, player.func_70660_b(Effects.field_76422_e).func_76459_b());
    }
}
