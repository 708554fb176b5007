/*
 * Declares the mod's custom enchantments and queues them with Forge's deferred registration under
 * the "coldenchants2" namespace. Each public field passes a registry path and a supplier lambda to
 * the shared ENCHANTMENTS register. The lambda builds the enchantment from three things: a rarity,
 * an EnchantmentType that decides which items may carry it, and the equipment slots it applies to.
 * Nothing is built when the class loads. The suppliers run only once ENCHANTMENTS has been
 * attached to the mod event bus and the enchantment registry event fires. Only after that point
 * does calling get() on any field return an instance, and calling it earlier fails.
 */
package com.calrolix.coldenchants2.init;

import com.calrolix.coldenchants2.enchantments.BerskerkerEnchantment;
import com.calrolix.coldenchants2.enchantments.BlindingEnchantment;
import com.calrolix.coldenchants2.enchantments.BotanistEnchantment;
import com.calrolix.coldenchants2.enchantments.BoundingEnchantment;
import com.calrolix.coldenchants2.enchantments.ButcherEnchantment;
import com.calrolix.coldenchants2.enchantments.CatPawEnchantment;
import com.calrolix.coldenchants2.enchantments.ChopperEnchantment;
import com.calrolix.coldenchants2.enchantments.CleaveEnchantment;
import com.calrolix.coldenchants2.enchantments.CounterEnchantment;
import com.calrolix.coldenchants2.enchantments.CritEnchantment;
import com.calrolix.coldenchants2.enchantments.DeathWishEnchantment;
import com.calrolix.coldenchants2.enchantments.ElderProtEnchantment;
import com.calrolix.coldenchants2.enchantments.EnderPullEnchantment;
import com.calrolix.coldenchants2.enchantments.EnderThrowEnchantment;
import com.calrolix.coldenchants2.enchantments.EscapeArtistEnchantment;
import com.calrolix.coldenchants2.enchantments.FireballEnchantment;
import com.calrolix.coldenchants2.enchantments.FirebrandEnchantment;
import com.calrolix.coldenchants2.enchantments.FloatEnchantment;
import com.calrolix.coldenchants2.enchantments.FlurryEnchantment;
import com.calrolix.coldenchants2.enchantments.FreezeEnchantment;
import com.calrolix.coldenchants2.enchantments.FrostballEnchantment;
import com.calrolix.coldenchants2.enchantments.FrostfireEnchantment;
import com.calrolix.coldenchants2.enchantments.GoldenBiteEnchantment;
import com.calrolix.coldenchants2.enchantments.GravityEnchantment;
import com.calrolix.coldenchants2.enchantments.HealingEnchantment;
import com.calrolix.coldenchants2.enchantments.HearthEnchantment;
import com.calrolix.coldenchants2.enchantments.JuggernautEnchantment;
import com.calrolix.coldenchants2.enchantments.LevitateEnchantment;
import com.calrolix.coldenchants2.enchantments.LifestealingEnchantment;
import com.calrolix.coldenchants2.enchantments.MomentumEnchantment;
import com.calrolix.coldenchants2.enchantments.NetherBaneEnchantment;
import com.calrolix.coldenchants2.enchantments.NetherRunEnchantment;
import com.calrolix.coldenchants2.enchantments.NightVisionEnchantment;
import com.calrolix.coldenchants2.enchantments.NourishEnchantment;
import com.calrolix.coldenchants2.enchantments.PhantomEnchantment;
import com.calrolix.coldenchants2.enchantments.PoisonCloudEnchantment;
import com.calrolix.coldenchants2.enchantments.PoseidonsCallEnchantment;
import com.calrolix.coldenchants2.enchantments.RadianceEnchantment;
import com.calrolix.coldenchants2.enchantments.ReinforcedEnchantment;
import com.calrolix.coldenchants2.enchantments.RenewEnchantment;
import com.calrolix.coldenchants2.enchantments.RestfulEnchantment;
import com.calrolix.coldenchants2.enchantments.SandWallEnchantment;
import com.calrolix.coldenchants2.enchantments.ScavengerEnchantment;
import com.calrolix.coldenchants2.enchantments.SlimyEnchantment;
import com.calrolix.coldenchants2.enchantments.SmithingEnchantment;
import com.calrolix.coldenchants2.enchantments.StealEnchantment;
import com.calrolix.coldenchants2.enchantments.StrengthEnchantment;
import com.calrolix.coldenchants2.enchantments.SummonerEnchantment;
import com.calrolix.coldenchants2.enchantments.TorchbringerEnchantment;
import com.calrolix.coldenchants2.enchantments.VenomEnchantment;
import com.calrolix.coldenchants2.enchantments.WandererEnchantment;
import com.calrolix.coldenchants2.enchantments.WardingEnchantment;
import com.calrolix.coldenchants2.enchantments.WaterBreathingEnchantment;
import com.calrolix.coldenchants2.enchantments.WeightedEnchantment;
import com.calrolix.coldenchants2.enchantments.WisdomEnchantment;
import com.calrolix.coldenchants2.enchantments.WispCallerEnchantment;
import com.calrolix.coldenchants2.enchantments.WitherEnchantment;
import com.calrolix.coldenchants2.enchantments.YoYoEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every member is static, so the class serves as a constant holder. Extending the vanilla
 * Enchantments class only brings that class's static constants into scope through inheritance; it
 * adds no behavior.
 */
public class ModEnchantments extends Enchantments {
    /**
     * Each entry gets the full id "coldenchants2:<path>", for example coldenchants2:berserker from
     * the first field below. Enchanted items store their enchantments by this id. Changing a path
     * string therefore orphans that enchantment on items in existing worlds. Registering the same
     * path twice on this register throws at class-initialization time.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "coldenchants2");
    /**
     * Lists the four armor slots for enchantments that should count wherever armor is worn.
     * Vanilla lookups such as Enchantment.getSlotItems gather the equipped stacks from exactly the
     * slots an enchantment was constructed with.
     */
    private static final EquipmentSlotType[] ARMOR_SLOTS = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
    private static final EquipmentSlotType[] HAND_SLOTS = {EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND};
    /**
     * Lists all six equipment slots, armor plus both hands. The durability-based enchantments
     * below use it so they can apply to a damageable item held or worn anywhere.
     */
    private static final EquipmentSlotType[] EQUIP_SLOTS = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET, EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND};

    /**
     * This field alone is typed with its concrete class instead of Enchantment, so get() returns a
     * BerskerkerEnchantment without a cast. The registry path "berserker" is spelled differently
     * from the class name. The saved id comes from the path string, not the class. WEARABLE
     * combined with all four armor slots lets any worn item carry it and counts it in each armor
     * slot.
     */
    public static final RegistryObject<BerskerkerEnchantment> BERSERKER_ENCHANTMENT = ENCHANTMENTS.register("berserker", () -> new BerskerkerEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEARABLE, ARMOR_SLOTS));
    /**
     * This line sets the most common shape in the list: a WEAPON type restricted to the main hand.
     * The enchantment can then be applied to swords and is looked up on the held main-hand stack.
     */
    public static final RegistryObject<Enchantment> BLINDING_ENCHANTMENT = ENCHANTMENTS.register("blinding", () -> new BlindingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * Boots-only entries pair ARMOR_FEET with the FEET slot. The item test and the slot test then
     * agree, so the enchantment is placed on boots and also read from boots.
     */
    public static final RegistryObject<Enchantment> BOTANIST_ENCHANTMENT = ENCHANTMENTS.register("botanist", () -> new BotanistEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET));
    public static final RegistryObject<Enchantment> BOUNDING_ENCHANTMENT = ENCHANTMENTS.register("bounding", () -> new BoundingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET));
    /**
     * UNCOMMON rarity carries a vanilla weight of 5, against 2 for RARE. In weighted
     * enchanting-table and loot selection this entry is therefore picked about two and a half
     * times as often as an equally eligible RARE one.
     */
    public static final RegistryObject<Enchantment> BUTCHERING_ENCHANTMENT = ENCHANTMENTS.register("butchering", () -> new ButcherEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> CAT_PAW_ENCHANTMENT = ENCHANTMENTS.register("cat_paw", () -> new CatPawEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET));
    /**
     * DIGGER accepts tools such as pickaxes, axes and shovels, but not swords. The main-hand slot
     * means the enchantment is read from whatever tool is being held.
     */
    public static final RegistryObject<Enchantment> CHOPPER_ENCHANTMENT = ENCHANTMENTS.register("chopper", () -> new ChopperEnchantment(Enchantment.Rarity.RARE, EnchantmentType.DIGGER, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> CLEAVE_ENCHANTMENT = ENCHANTMENTS.register("cleave", () -> new CleaveEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * Chestplate entries pair ARMOR_CHEST with the CHEST slot, the same way boots pair ARMOR_FEET
     * with FEET.
     */
    public static final RegistryObject<Enchantment> COUNTER_ENCHANTMENT = ENCHANTMENTS.register("counter", () -> new CounterEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.ARMOR_CHEST, EquipmentSlotType.CHEST));
    public static final RegistryObject<Enchantment> CRIT_ENCHANTMENT = ENCHANTMENTS.register("crit", () -> new CritEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> DEATH_WISH_ENCHANTMENT = ENCHANTMENTS.register("death_wish", () -> new DeathWishEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> ELDER_PROTECTION_ENCHANTMENT = ENCHANTMENTS.register("elder_protection", () -> new ElderProtEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_CHEST, EquipmentSlotType.CHEST));
    public static final RegistryObject<Enchantment> ENDER_PULL_ENCHANTMENT = ENCHANTMENTS.register("ender_pull", () -> new EnderPullEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> ENDER_THROW_ENCHANTMENT = ENCHANTMENTS.register("ender_throw", () -> new EnderThrowEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> ESCAPE_ARTIST_ENCHANTMENT = ENCHANTMENTS.register("escape_artist", () -> new EscapeArtistEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FIREBALL_ENCHANTMENT = ENCHANTMENTS.register("fireball", () -> new FireballEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FIREBRAND_ENCHANTMENT = ENCHANTMENTS.register("firebrand", () -> new FirebrandEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FLOAT_ENCHANTMENT = ENCHANTMENTS.register("float", () -> new FloatEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FLURRY_ENCHANTMENT = ENCHANTMENTS.register("flurry", () -> new FlurryEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FREEZE_ENCHANTMENT = ENCHANTMENTS.register("freeze", () -> new FreezeEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FROSTBALL_ENCHANTMENT = ENCHANTMENTS.register("frostball", () -> new FrostballEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> FROSTFIRE_ENCHANTMENT = ENCHANTMENTS.register("frostfire", () -> new FrostfireEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * COMMON rarity has a vanilla weight of 10, five times the weight of 2 for RARE. With only
     * this entry and one RARE entry eligible, this one would be chosen roughly 10 times out of 12.
     */
    public static final RegistryObject<Enchantment> GOLDEN_BITE_ENCHANTMENT = ENCHANTMENTS.register("golden_bite", () -> new GoldenBiteEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> GRAVITY_ENCHANTMENT = ENCHANTMENTS.register("gravity", () -> new GravityEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> HEALING_ENCHANTMENT = ENCHANTMENTS.register("healing", () -> new HealingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * The cast gives null the slot element type, so overload or varargs resolution treats it as a
     * single slot value rather than a whole slot array. As a result, this enchantment is built
     * with no real equipment slot, unlike every other entry.
     */
    public static final RegistryObject<Enchantment> HEARTHING_ENCHANTMENT = ENCHANTMENTS.register("hearthing", () -> new HearthEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.DIGGER, (EquipmentSlotType) null));
    /**
     * This entry shares the chestplate pattern: an ARMOR_CHEST item restriction matched with the
     * CHEST slot.
     */
    public static final RegistryObject<Enchantment> JUGGERNAUT_ENCHANTMENT = ENCHANTMENTS.register("juggernaut", () -> new JuggernautEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_CHEST, EquipmentSlotType.CHEST));
    public static final RegistryObject<Enchantment> LEVITATE_ENCHANTMENT = ENCHANTMENTS.register("levitate", () -> new LevitateEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> LIFESTEALING_ENCHANTMENT = ENCHANTMENTS.register("lifestealing", () -> new LifestealingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * This entry uses the boots pattern: ARMOR_FEET for the item test and FEET as its only slot.
     */
    public static final RegistryObject<Enchantment> MOMENTUM_ENCHANTMENT = ENCHANTMENTS.register("momentum", () -> new MomentumEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET));
    /**
     * This field breaks the _ENCHANTMENT naming suffix used by the other fields. Code elsewhere
     * must refer to it as NETHER_BANE.
     */
    public static final RegistryObject<Enchantment> NETHER_BANE = ENCHANTMENTS.register("nether_bane", () -> new NetherBaneEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> NETHER_RUN_ENCHANTMENT = ENCHANTMENTS.register("nether_run", () -> new NetherRunEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET));
    /**
     * Helmet entries pair ARMOR_HEAD with the HEAD slot, so they apply to helmets and are read
     * from the head slot.
     */
    public static final RegistryObject<Enchantment> NIGHT_VISION_ENCHANTMENT = ENCHANTMENTS.register("night_vision", () -> new NightVisionEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, EquipmentSlotType.HEAD));
    public static final RegistryObject<Enchantment> NOURISH_ENCHANTMENT = ENCHANTMENTS.register("nourish", () -> new NourishEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * The fields are not strictly alphabetical here: poseidons_call is declared before phantom.
     * Field order only changes the order of queuing, and each id is fixed by its path string.
     */
    public static final RegistryObject<Enchantment> POSEIDONS_CALL_ENCHANTMENT = ENCHANTMENTS.register("poseidons_call", () -> new PoseidonsCallEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> PHANTOM_ENCHANTMENT = ENCHANTMENTS.register("phantom", () -> new PhantomEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, EquipmentSlotType.HEAD));
    public static final RegistryObject<Enchantment> POISON_CLOUD_ENCHANTMENT = ENCHANTMENTS.register("poison_cloud", () -> new PoisonCloudEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> RADIANCE_ENCHANTMENT = ENCHANTMENTS.register("radiance", () -> new RadianceEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * BREAKABLE accepts any item that has durability. Pairing it with EQUIP_SLOTS lets the
     * enchantment count whether that item is worn in an armor slot or held in either hand. Renew
     * and smithing below use the same combination.
     */
    public static final RegistryObject<Enchantment> REINFORCED_ENCHANTMENT = ENCHANTMENTS.register("reinforced", () -> new ReinforcedEnchantment(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, EQUIP_SLOTS));
    public static final RegistryObject<Enchantment> RENEW_ENCHANTMENT = ENCHANTMENTS.register("renew", () -> new RenewEnchantment(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, EQUIP_SLOTS));
    /**
     * This is the last chestplate-only entry; it keeps the ARMOR_CHEST with CHEST pairing.
     */
    public static final RegistryObject<Enchantment> RESTFUL_ENCHANTMENT = ENCHANTMENTS.register("restful", () -> new RestfulEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_CHEST, EquipmentSlotType.CHEST));
    public static final RegistryObject<Enchantment> SAND_WALL_ENCHANTMENT = ENCHANTMENTS.register("sand_wall", () -> new SandWallEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> SCAVENGER_ENCHANTMENT = ENCHANTMENTS.register("scavenger", () -> new ScavengerEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * ARMOR accepts any armor piece, and ARMOR_SLOTS lets the enchantment count in all four of
     * those slots. Compare this with WEARABLE on berserker, which uses the same four slots.
     */
    public static final RegistryObject<Enchantment> SLIMY_ENCHANTMENT = ENCHANTMENTS.register("slimy", () -> new SlimyEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR, ARMOR_SLOTS));
    /**
     * This is the third entry with BREAKABLE over all six slots, so it spans every damageable item
     * in any equipment position.
     */
    public static final RegistryObject<Enchantment> SMITHING_ENCHANTMENT = ENCHANTMENTS.register("smithing", () -> new SmithingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, EQUIP_SLOTS));
    public static final RegistryObject<Enchantment> STEAL_ENCHANTMENT = ENCHANTMENTS.register("steal", () -> new StealEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> STRENGTH_ENCHANTMENT = ENCHANTMENTS.register("strength", () -> new StrengthEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> SUMMONER_ENCHANTMENT = ENCHANTMENTS.register("summoner", () -> new SummonerEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> TORCHBRINGER_ENCHANTMENT = ENCHANTMENTS.register("torchbringer", () -> new TorchbringerEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> VENOM_ENCHANTMENT = ENCHANTMENTS.register("venom", () -> new VenomEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * This is the third DIGGER entry. Like chopper, it is limited to tools and read from the main
     * hand.
     */
    public static final RegistryObject<Enchantment> WANDERER_ENCHANTMENT = ENCHANTMENTS.register("wanderer", () -> new WandererEnchantment(Enchantment.Rarity.RARE, EnchantmentType.DIGGER, EquipmentSlotType.MAINHAND));
    /**
     * Passing one slot constant wraps it in a one-element slot array, so this enchantment is
     * looked up only in the main hand.
     */
    public static final RegistryObject<Enchantment> WARDING_ENCHANTMENT = ENCHANTMENTS.register("warding", () -> new WardingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEARABLE, EquipmentSlotType.MAINHAND));
    /**
     * This helmet entry pairs ARMOR_HEAD with HEAD, matching night_vision, phantom and wisdom.
     */
    public static final RegistryObject<Enchantment> WATER_BREATHING_ENCHANTMENT = ENCHANTMENTS.register("water_breathing", () -> new WaterBreathingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, EquipmentSlotType.HEAD));
    public static final RegistryObject<Enchantment> WEIGHTED_ENCHANTMENT = ENCHANTMENTS.register("weighted", () -> new WeightedEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * This is the last helmet entry; its type and slot follow the same pairing as the other
     * head-slot entries.
     */
    public static final RegistryObject<Enchantment> WISDOM_ENCHANTMENT = ENCHANTMENTS.register("wisdom", () -> new WisdomEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, EquipmentSlotType.HEAD));
    public static final RegistryObject<Enchantment> WISP_CALLER_ENCHANTMENT = ENCHANTMENTS.register("wisp_caller", () -> new WispCallerEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    public static final RegistryObject<Enchantment> WITHER_ENCHANTMENT = ENCHANTMENTS.register("wither", () -> new WitherEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));
    /**
     * This is the final entry queued on ENCHANTMENTS. A new enchantment needs its own static field
     * here with a path that is unique within this register. The field must exist before the
     * registry event fires, because suppliers added after that point are never run.
     */
    public static final RegistryObject<Enchantment> YOYO_ENCHANTMENT = ENCHANTMENTS.register("yoyo", () -> new YoYoEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND));

}
