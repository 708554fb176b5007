/*
 * Each test gives the player gear carrying the mod's enchantments, hits through the hit helper,
 * and compares health lost, effects, motion, positions or spawned entities with numbers worked out
 * from the enchantment's rules. The last two tests use a zombie as the holder and an item entity
 * as the target instead. JUnit builds a new instance for each test, so every test gets its own
 * world and player. Chance-based enchantments run in bounded loops, sized so that a working
 * enchantment fails to show within the bound with a probability below one in a billion. The loop
 * fails the test when the bound runs out.
 */
package com.calrolix.coldenchants2.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import com.calrolix.coldenchants2.Game;
import com.calrolix.coldenchants2.entities.SummonedWispEntity;
import com.calrolix.coldenchants2.entities.SummonerAttackEntity;
import com.calrolix.coldenchants2.entities.SummonerHealEntity;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** Enchantments that act when their holder hits: the player's (or a mob's) melee hit, then the world. */
class MeleeEnchantmentsTest {
    /**
     * Field initialisers run once per test instance, which gives every test a fresh world and
     * player.
     */
    private final ServerWorld world = Game.world();
    /** Stands at (0.5, 64, 0.5) facing +z (yaw 0), with 20 health and attack 1 bare-handed. */
    private final ServerPlayerEntity player = Game.player(world);

    /** The player holds an iron sword (attack 1 + 5 = 6) carrying the enchantment. */
    private void sword(String name, int level) {
        // Replaces what the main hand held, so the weighted test's second call swaps the
        // enchantment rather than adding to it.
        Game.equip(player, EquipmentSlotType.MAINHAND, Items.field_151040_l, name, level);
    }

    private <T extends LivingEntity> T mob(EntityType<T> type, double x, double z) {
        return Game.spawn(world, type, x, z);
    }

    private LivingEntity cow() {
        // Two blocks along x from the player, at the same z and within reach.
        return mob(EntityType.field_200796_j, 2.5D, 0.5D);
    }

    /** The player hits the target, healed to full and past its hurt time first; returns the health it lost. */
    private float hit(LivingEntity target) {
        // Starting from full health makes the returned value exactly this hit's damage: for
        // example, 20 max minus 14 left gives 6.
        target.func_70606_j(target.func_110138_aP());
        // Clearing the hurt timer lets each hit in a loop land in full instead of being cut short
        // by the previous hit's cooldown.
        target.field_70172_ad = 0;
        player.func_71059_n(target);
        return target.func_110138_aP() - target.func_110143_aJ();
    }

    /** Hits the target at most `bound` times until `done`; whether it came. */
    private boolean hitUntil(LivingEntity target, int bound, BooleanSupplier done) {
        // Checks done after each hit, so at least one hit always lands when bound is positive; the
        // result is false only after all bound hits pass without it.
        for (int i = 0; i < bound; i++) {
            hit(target);
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private <T extends Entity> List<T> found(Class<T> type) {
        // Keeps only live entities of the given class, so drops and summons removed earlier in the
        // test no longer count.
        return StreamSupport.stream(world.func_217416_b().spliterator(), false).filter(e -> type.isInstance(e) && e.func_70089_S())
                .map(type::cast).collect(Collectors.toList());
    }

    private static void assertVector(double x, double y, double z, Vector3d actual) {
        assertEquals(x, actual.field_72450_a, 1e-6);
        assertEquals(y, actual.field_72448_b, 1e-6);
        assertEquals(z, actual.field_72449_c, 1e-6);
    }

    private static void assertEffect(LivingEntity entity, Effect effect, int duration, int amplifier) {
        EffectInstance instance = entity.func_70660_b(effect);
        // A missing effect is reported as duration -1 with the effect's name, so the test fails on
        // an assertion instead of a null dereference; the amplifier line is reached only when the
        // effect exists.
        assertEquals(duration, instance == null ? -1 : instance.func_76459_b(), effect.func_76393_a());
        assertEquals(amplifier, instance.func_76458_c(), effect.func_76393_a());
    }

    private void teammate(Entity member) {
        // Creates the team each time, so a test may call this only once.
        ScorePlayerTeam team = world.func_96441_U().func_96527_f("friends");
        world.func_96441_U().func_197901_a(player.func_195047_I_(), team);
        world.func_96441_U().func_197901_a(member.func_195047_I_(), team);
    }

    /** A summoned entity stands at the player's block, owned by the player (its private owner field). */
    private void assertSummonedByPlayer(Entity summoned) throws ReflectiveOperationException {
        assertVector(0.5D, 64.0D, 0.5D, summoned.func_213303_ch());
        // getDeclaredField looks only at the entity's own class, so the owner field must be
        // declared there and not in a superclass.
        java.lang.reflect.Field owner = summoned.getClass().getDeclaredField("owner");
        owner.setAccessible(true);
        assertSame(player, owner.get(summoned));
    }

    @Test
    void berserkerArmourAddsSixToThePlayersHit() {
        Game.equip(player, EquipmentSlotType.CHEST, Items.field_151027_R, "berserker", 1);
        // No weapon is held: 1 from the bare hand plus 6 from the chestplate.
        assertEquals(1.0F + 6.0F, hit(cow()));
    }

    @Test
    void blindingSlowsAndBlindsTheTarget() {
        sword("blinding", 1);
        LivingEntity cow = cow();
        hit(cow);
        // 120 ticks and 80 ticks are 6 and 4 seconds at 20 ticks a second.
        assertEffect(cow, Effects.field_76421_d, 120, 2);
        assertEffect(cow, Effects.field_76440_q, 80, 0);
    }

    @Test
    void butcheringDropsOneToLevelMeatFromFarmAnimalsOnly() {
        sword("butchering", 3);
        // Pairs of entity type and the meat it must drop; the last pair, with null, is a hostile
        // mob that must drop nothing.
        Object[][] meats = {{EntityType.field_200796_j, Items.field_151082_bd}, {EntityType.field_200737_ac, Items.field_179561_bm},
            {EntityType.field_200784_X, Items.field_151147_al}, {EntityType.field_233588_G_, Items.field_151147_al},
            {EntityType.field_200781_U, Items.field_179558_bo}, {EntityType.field_200725_aD, null}};
        for (Object[] meat : meats) {
            @SuppressWarnings("unchecked")
            LivingEntity animal = mob((EntityType<LivingEntity>) meat[0], 2.5D, 0.5D);
            hit(animal);
            List<ItemEntity> drops = found(ItemEntity.class);
            // Clearing the drops and the animal before the next pair means found sees only this
            // hit's drops, and the next animal has the spot to itself.
            drops.forEach(Entity::func_70106_y);
            animal.func_70106_y();
            if (meat[1] == null) {
                assertTrue(drops.isEmpty());
                continue;
            }
            assertEquals(1, drops.size(), String.valueOf(meat[0]));
            ItemStack stack = drops.get(0).func_92059_d();
            assertSame(meat[1], stack.func_77973_b());
            // At level 3 the count must fall between 1 and 3, one up to the level.
            assertTrue(stack.func_190916_E() >= 1 && stack.func_190916_E() <= 3, stack.toString());
        }
    }

    @Test
    void cleaveHurtsAndPushesMobsNearTheTargetButNotTeammates() {
        sword("cleave", 1);
        LivingEntity cow = cow();
        LivingEntity zombie = mob(EntityType.field_200725_aD, 1.5D, 1.5D);
        // The teammate stands within reach of the cow and must end with full health and zero
        // motion.
        ServerPlayerEntity friend = new ServerPlayerEntity(world, "Alex");
        friend.func_70107_b(1.5D, 64.0D, -0.5D);
        world.func_217376_c(friend);
        teammate(friend);

        assertEquals(6.0F, hit(cow));
        // (6 + level 1) / 2, pushed 0.4 the way the player faces.
        assertEquals(20.0F - 3.5F, zombie.func_110143_aJ());
        assertEquals(0.4D, zombie.func_213322_ci().field_72449_c, 1e-6);
        assertEquals(20.0F, friend.func_110143_aJ());
        assertVector(0, 0, 0, friend.func_213322_ci());
        // The player must take nothing from their own cleave.
        assertEquals(20.0F, player.func_110143_aJ());
    }

    @Test
    void critSometimesAddsTwoToFive() {
        sword("crit", 3);
        // Sprinting is set because the 4-in-5 rate the loop bound relies on holds while sprinting.
        player.func_70031_b(true);
        LivingEntity cow = cow();
        // Sprinting at level 3 a hit crits 4 times in 5: 13 hits all miss with 0.2^13 < 1e-9.
        for (int i = 0; i < 13; i++) {
            float extra = hit(cow) - 6.0F;
            if (extra > 0.0F) {
                assertTrue(extra >= 2.0F && extra <= 5.0F, "extra " + extra);
                return;
            }
            // A hit without a crit must deal exactly the sword's 6, so any other extra fails at
            // once.
            assertEquals(0.0F, extra);
        }
        throw new AssertionError("no crit in 13 hits");
    }

    @Test
    void deathWishAddsThePlayersMissingHealth() {
        sword("death_wish", 1);
        player.func_70606_j(15.0F);
        // 20 max minus 15 now leaves 5 missing, which is added to the sword's 6.
        assertEquals(6.0F + 5.0F, hit(cow()));
    }

    @Test
    void elderProtectionChestplateAddsFourAgainstGuardians() {
        Game.equip(player, EquipmentSlotType.CHEST, Items.field_151027_R, "elder_protection", 1);
        assertEquals(1.0F + 4.0F, hit(mob(EntityType.field_200761_A, 2.5D, 0.5D)));
        // An elder guardian is a guardian too: both checks add 4.
        assertEquals(1.0F + 4.0F + 4.0F, hit(mob(EntityType.field_200802_p, 2.5D, 0.5D)));
        // A cow is neither kind of guardian, so only the bare hand's 1 lands.
        assertEquals(1.0F, hit(cow()));
    }

    @Test
    void firebrandAddsFourFireDamageToABurningTargetOrABlaze() {
        sword("firebrand", 1);
        LivingEntity cow = cow();
        assertEquals(6.0F, hit(cow));
        // Setting the cow alight turns the +4 on; the blaze gets it without burning.
        cow.func_70015_d(5);
        assertEquals(6.0F + 4.0F, hit(cow));
        assertEquals(6.0F + 4.0F, hit(mob(EntityType.field_200792_f, 2.5D, 0.5D)));
    }

    @Test
    void floatSometimesLevitatesTheTarget() {
        sword("float", 1);
        LivingEntity cow = cow();
        // 1 in 5 a hit: 93 hits all miss with 0.8^93 < 1e-9.
        assertTrue(hitUntil(cow, 93, () -> cow.func_70644_a(Effects.field_188424_y)));
        assertEffect(cow, Effects.field_188424_y, 60, 0);
    }

    @Test
    void flurryChainsHasteAndTwoDamagePerLevelOnCoinFlips() {
        // A golden sword's hit is 4, so the extra below is measured from 4.
        Game.equip(player, EquipmentSlotType.MAINHAND, Items.field_151010_B, "flurry", 2);
        LivingEntity cow = cow();
        // Two or more passes come 1 time in 4: 73 hits all miss with 0.75^73 < 1e-9.
        for (int i = 0; i < 73; i++) {
            // Removing haste first means the next check sees only haste given by this hit.
            player.func_195063_d(Effects.field_76422_e);
            float extra = hit(cow) - 4.0F;
            // Each pass adds 2 per level, which is 4 at level 2, so the extra must be a multiple
            // of 4; 8 or more means at least two passes, and those must leave haste at amplifier 1
            // for 40 ticks.
            assertEquals(0.0F, extra % 4.0F, "extra " + extra);
            assertEquals(extra > 0.0F, player.func_70644_a(Effects.field_76422_e));
            if (extra >= 8.0F) {
                assertEffect(player, Effects.field_76422_e, 40, 1);
                return;
            }
        }
        throw new AssertionError("no two-pass flurry in 73 hits");
    }

    @Test
    void freezeSlowsForLongerAndHarderByLevel() {
        sword("freeze", 2);
        LivingEntity cow = cow();
        hit(cow);
        // Level 2 gives 20 * (1 + 4) = 100 ticks at amplifier 4.
        assertEffect(cow, Effects.field_76421_d, 20 * (1 + 2 * 2), 2 + 2);
    }

    @Test
    void gravityPullsMobsNearThePlayerOntoTheTargetAndHurtsThem() {
        sword("gravity", 1);
        // The target stands 2 blocks ahead along z. The near zombie is 2 blocks to the player's
        // side and must end on the target's spot. The far one at z 6.5 and the teammate must stay
        // untouched.
        LivingEntity cow = mob(EntityType.field_200796_j, 0.5D, 2.5D);
        LivingEntity near = mob(EntityType.field_200725_aD, 2.5D, 0.5D);
        LivingEntity far = mob(EntityType.field_200725_aD, 0.5D, 6.5D);
        LivingEntity friend = mob(EntityType.field_200725_aD, -1.5D, 0.5D);
        teammate(friend);

        assertEquals(6.0F, hit(cow));
        assertVector(0.5D, 64.0D, 2.5D, near.func_213303_ch());
        // Each pulled mob takes a quarter of the sword's 6 plus level 1: 7 * 0.25 = 1.75.
        assertEquals(20.0F - (6.0F + 1) * 0.25F, near.func_110143_aJ());
        for (LivingEntity untouched : new LivingEntity[] {far, friend}) {
            assertEquals(20.0F, untouched.func_110143_aJ());
            assertTrue(untouched.func_213303_ch().field_72449_c != 2.5D);
        }
    }

    @Test
    void healingSometimesHealsAHurtHolderOnePlusLevel() {
        sword("healing", 3);
        LivingEntity cow = cow();
        // (3 + 1) in 15 a hit: 67 hits all miss with (11/15)^67 < 1e-9.
        for (int i = 0; i < 67; i++) {
            // Health is reset below max every round so a heal can show; a heal gives 10 + 1 + 3 =
            // 14.
            player.func_70606_j(10.0F);
            hit(cow);
            if (player.func_110143_aJ() != 10.0F) {
                assertEquals(10.0F + 1 + 3, player.func_110143_aJ());
                return;
            }
        }
        throw new AssertionError("no heal in 67 hits");
    }

    @Test
    void lifestealingSometimesDealsTwoAndHeals() {
        sword("lifestealing", 1);
        LivingEntity cow = cow();
        // 2 in 15 a hit: 145 hits all miss with (13/15)^145 < 1e-9.
        for (int i = 0; i < 145; i++) {
            player.func_70606_j(10.0F);
            float lost = hit(cow);
            // A lifesteal round both heals 1 + level 1 = 2 and adds 2 damage; every other round
            // must deal exactly 6.
            if (player.func_110143_aJ() != 10.0F) {
                assertEquals(10.0F + 1 + 1, player.func_110143_aJ());
                assertEquals(6.0F + 2.0F, lost);
                return;
            }
            assertEquals(6.0F, lost);
        }
        throw new AssertionError("no lifesteal in 145 hits");
    }

    @Test
    void momentumBootsGiveSpeedOnHit() {
        Game.equip(player, EquipmentSlotType.FEET, Items.field_151021_T, "momentum", 1);
        hit(cow());
        // Amplifier 1 for 60 ticks, or three seconds.
        assertEffect(player, Effects.field_76424_c, 60, 1);
    }

    @Test
    void netherBaneHurtsTheNetherMobsItListsAndNoOthers() {
        sword("nether_bane", 2);
        // Level 2 adds 4 + 2 = 6 against a listed nether mob, while the cow gets no bonus.
        assertEquals(6.0F + 4 + 2, hit(mob(EntityType.field_200792_f, 2.5D, 0.5D)));
        assertEquals(6.0F + 4 + 2, hit(mob(EntityType.field_233591_ai_, 2.5D, 0.5D)));
        assertEquals(6.0F, hit(cow()));
    }

    @Test
    void nourishSometimesSaturatesTheHolder() {
        sword("nourish", 3);
        LivingEntity cow = cow();
        // (3 + 1) in 12 a hit: 52 hits all miss with (8/12)^52 < 1e-9.
        assertTrue(hitUntil(cow, 52, () -> player.func_70644_a(Effects.field_76443_y)));
        // The effect lasts a single tick at amplifier 0.
        assertEffect(player, Effects.field_76443_y, 1, 0);
    }

    /** Hits until the player's enchantment leaves a cloud (1 in 5, then a coin flip: 1 in 10 a hit). */
    private AreaEffectCloudEntity cloudAfterHits(LivingEntity target) {
        // 197 hits all miss with 0.9^197 < 1e-9.
        assertTrue(hitUntil(target, 197, () -> !found(AreaEffectCloudEntity.class).isEmpty()));
        AreaEffectCloudEntity cloud = found(AreaEffectCloudEntity.class).get(0);
        // The cloud must be owned by the player and centred on the player's spot, not on the
        // target.
        assertSame(player, cloud.func_184494_w());
        assertVector(0.5D, 64.0D, 0.5D, cloud.func_213303_ch());
        return cloud;
    }

    @Test
    void poisonCloudSometimesLeavesACloudThatPoisonsMobsButNotPlayers() {
        sword("poison_cloud", 1);
        LivingEntity cow = mob(EntityType.field_200796_j, 1.5D, 0.5D);
        cloudAfterHits(cow);
        // After fifteen ticks the cow a block away must be poisoned, while the cloud's owner is
        // not.
        Game.tick(world, 15);
        assertTrue(cow.func_70644_a(Effects.field_76436_u));
        assertFalse(player.func_70644_a(Effects.field_76436_u));
    }

    @Test
    void radianceSometimesLeavesACloudThatHealsItsPlayerAndHurtsUndead() {
        sword("radiance", 2);
        player.func_70606_j(10.0F);
        ZombieEntity zombie = mob(EntityType.field_200725_aD, 1.5D, 0.5D);
        ZombieEntity unarmed = mob(EntityType.field_200725_aD, 0.5D, 1.5D);
        // An undead loses the radiance level of its own main hand, and at least 1.
        zombie.func_184201_a(EquipmentSlotType.MAINHAND, Game.enchanted(Items.field_151040_l, "radiance", 3));
        cloudAfterHits(zombie);
        // Reset after the hits so the later health check measures only the cloud.
        zombie.func_70606_j(20.0F);
        Game.tick(world, 15);
        // The player gains the sword's level, 2. The zombie with a level-3 radiance sword loses 3,
        // and the unarmed one loses the minimum of 1.
        assertEquals(10.0F + 2, player.func_110143_aJ());
        assertEquals(20.0F - 3, zombie.func_110143_aJ());
        assertEquals(20.0F - 1, unarmed.func_110143_aJ());
    }

    @Test
    void stealSometimesTakesAnEmeraldFromVillagersPillagersAndHoglins() {
        sword("steal", 3);
        // emeralds grows by one per mob type; hitUntil stops once the count rises, and the exact
        // check then rules out two emeralds from one hit.
        int emeralds = 0;
        for (EntityType<? extends LivingEntity> type : java.util.Arrays.<EntityType<? extends LivingEntity>>asList(
                EntityType.field_200756_av, EntityType.field_220350_aJ, EntityType.field_233588_G_)) {
            int before = emeralds;
            // (2 * 3 + 1) in 15 a hit: 33 hits all miss with (8/15)^33 < 1e-9.
            assertTrue(hitUntil(mob(type, 2.5D, 0.5D), 33, () -> player.field_71071_by.func_213901_a(Items.field_151166_bC) > before), String.valueOf(type));
            emeralds = before + 1;
            assertEquals(emeralds, player.field_71071_by.func_213901_a(Items.field_151166_bC));
        }
        // Forces all 33 hits on a cow, and the count must not change.
        hitUntil(cow(), 33, () -> false);
        assertEquals(emeralds, player.field_71071_by.func_213901_a(Items.field_151166_bC));
    }

    @Test
    void strengthAddsTwoPerLevelOnlyAtFullHealth() {
        sword("strength", 3);
        LivingEntity cow = cow();
        // At full health the hit deals 6 + 2 * 3 = 12; one point below, the bonus is gone.
        assertEquals(6.0F + 6.0F, hit(cow));
        player.func_70606_j(19.0F);
        assertEquals(6.0F, hit(cow));
    }

    @Test
    void summonerSometimesSummonsAnAttackerOrAHealerForThePlayer() throws ReflectiveOperationException {
        sword("summoner", 2);
        LivingEntity cow = cow();
        // A healer comes 1 time in 50, an attacker 4 in 50: 1100 hits miss either with (49/50)^1100 * 2 < 1e-9.
        assertTrue(hitUntil(cow, 1100, () -> !found(SummonerHealEntity.class).isEmpty() && !found(SummonerAttackEntity.class).isEmpty()));
        // Both kinds of helper must appear on the player's block and name the player as owner.
        assertSummonedByPlayer(found(SummonerHealEntity.class).get(0));
        assertSummonedByPlayer(found(SummonerAttackEntity.class).get(0));
    }

    @Test
    void torchbringerPlacesATorchWhereThePlayerStandsInTheDarkUnderARoof() {
        sword("torchbringer", 1);
        // On open ground the feet block stays air; only after a block is placed four above does
        // the next hit leave a torch there.
        BlockPos feet = player.func_233580_cy_();
        LivingEntity cow = cow();
        hit(cow);
        assertSame(Blocks.field_150350_a, world.func_180495_p(feet).func_177230_c());
        world.func_175656_a(feet.func_177981_b(4), Blocks.field_150348_b.func_176223_P());
        hit(cow);
        assertSame(Blocks.field_150478_aa, world.func_180495_p(feet).func_177230_c());
    }

    @Test
    void venomSometimesPoisonsFortyTicksPerLevel() {
        sword("venom", 5);
        LivingEntity cow = cow();
        // (5 + 1) in 10 a hit: 23 hits all miss with 0.4^23 < 1e-9.
        assertTrue(hitUntil(cow, 23, () -> cow.func_70644_a(Effects.field_76436_u)));
        // Level 5 gives 40 * 5 = 200 ticks at amplifier 0.
        assertEffect(cow, Effects.field_76436_u, 200, 0);
    }

    @Test
    void weightedKnocksTheTargetBackHarderWithLevel() {
        // Level 1 must push 0.6 and level 3 must push 1.4; each round spawns a new cow, so the
        // first push does not carry over.
        for (int level : new int[] {1, 3}) {
            sword("weighted", level);
            LivingEntity cow = cow();
            hit(cow);
            // 0.2 + 0.4 a level, away along the player's facing (+z).
            assertEquals(0.2D + 0.4D * level, cow.func_213322_ci().field_72449_c, 1e-6);
        }
    }

    @Test
    void wisdomHelmetSometimesThrowsAnExperienceBottle() {
        LivingEntity cow = cow();
        // At either level, 1 in 11 a hit: 218 hits all miss with (10/11)^218 < 1e-9.
        for (int level = 1; level <= 2; level++) {
            // Old bottles are removed first, so each level must throw its own.
            found(ExperienceBottleEntity.class).forEach(Entity::func_70106_y);
            Game.equip(player, EquipmentSlotType.HEAD, Items.field_151024_Q, "wisdom", level);
            assertTrue(hitUntil(cow, 218, () -> !found(ExperienceBottleEntity.class).isEmpty()), "level " + level);
        }
        assertSame(player, found(ExperienceBottleEntity.class).get(0).func_234616_v_());
    }

    @Test
    void wispCallerSometimesCallsOneWispPerLevel() throws ReflectiveOperationException {
        sword("wisp_caller", 3);
        // 1 in 12 a hit: 239 hits all miss with (11/12)^239 < 1e-9.
        assertTrue(hitUntil(cow(), 239, () -> !found(SummonedWispEntity.class).isEmpty()));
        List<SummonedWispEntity> wisps = found(SummonedWispEntity.class);
        // Level 3 calls exactly three wisps at once.
        assertEquals(3, wisps.size());
        for (SummonedWispEntity wisp : wisps) {
            assertSummonedByPlayer(wisp);
        }
    }

    @Test
    void witherWithersForEightSeconds() {
        sword("wither", 1);
        LivingEntity cow = cow();
        hit(cow);
        // 160 ticks are eight seconds at 20 ticks a second.
        assertEffect(cow, Effects.field_82731_v, 160, 0);
    }

    @Test
    void aMobHoldingPlayerOnlyEnchantmentsDealsJustItsOwnHit() {
        ZombieEntity zombie = mob(EntityType.field_200725_aD, 0.5D, 0.5D);
        ItemStack blade = Game.enchanted(Items.field_151040_l, "strength", 3);
        for (String name : new String[] {"nether_bane", "death_wish", "cleave", "gravity", "crit", "flurry", "lifestealing", "steal", "summoner", "wisp_caller"}) {
            // Flurry goes on at level 2, the level its multi-pass check uses, and the rest at
            // level 1.
            blade.func_77966_a(Game.enchantment(name), name.equals("flurry") ? 2 : 1);
        }
        zombie.func_184201_a(EquipmentSlotType.MAINHAND, blade);
        zombie.func_184201_a(EquipmentSlotType.CHEST, Game.enchanted(Items.field_151027_R, "berserker", 1));
        LivingEntity blaze = mob(EntityType.field_200792_f, 0.5D, 2.5D);
        LivingEntity bystander = mob(EntityType.field_200756_av, 2.5D, 0.5D);
        // The rarest of them (Wisp Caller, 1 in 12 for a player) would show within 239 hits: (11/12)^239 < 1e-9.
        for (int i = 0; i < 239; i++) {
            // The zombie is held at 10 of 20 health, so strength's full-health bonus is off, and
            // any heal would show as a change.
            zombie.func_70606_j(10.0F);
            blaze.func_70606_j(20.0F);
            blaze.field_70172_ad = 0;
            assertTrue(zombie.func_70652_k(blaze));
            // Every round the blaze must lose the same 7, with nothing added by the enchantments.
            assertEquals(20.0F - 2.0F - 5.0F, blaze.func_110143_aJ());
            assertEquals(10.0F, zombie.func_110143_aJ());
        }
        assertEquals(20.0F, bystander.func_110143_aJ());
        assertVector(2.5D, 64.0D, 0.5D, bystander.func_213303_ch());
        // Only four live entities may remain (the player, zombie, blaze and bystander), so nothing
        // was summoned, dropped or thrown.
        assertEquals(4, found(Entity.class).size());
    }

    @Test
    void aNonLivingTargetGetsNoneOfTheLivingOnlyEffects() {
        player.func_70606_j(10.0F);
        ItemStack blade = Game.enchanted(Items.field_151040_l, "cleave", 3);
        for (String name : new String[] {"blinding", "death_wish", "float", "freeze", "nether_bane", "venom", "weighted", "wither"}) {
            blade.func_77966_a(Game.enchantment(name), name.equals("venom") ? 5 : 1);
        }
        player.func_184201_a(EquipmentSlotType.MAINHAND, blade);
        ItemEntity dropped = new ItemEntity(world, 2.5D, 64.0D, 0.5D, new ItemStack(Items.field_151082_bd));
        world.func_217376_c(dropped);
        LivingEntity bystander = mob(EntityType.field_200796_j, 2.5D, 1.5D);
        // As the host does for an attackable non-living entity; Float would show within 93 (0.8^93 < 1e-9).
        for (int i = 0; i < 93; i++) {
            EnchantmentHelper.func_151385_b(player, dropped);
        }
        // The cow a block from the item must keep full health, zero motion and no effects, which
        // shows none of the enchantments reached it.
        assertEquals(20.0F, bystander.func_110143_aJ());
        assertVector(0, 0, 0, bystander.func_213322_ci());
        assertTrue(bystander.func_70651_bq().isEmpty());
    }
}
