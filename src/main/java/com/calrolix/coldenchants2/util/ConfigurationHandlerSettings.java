/*
 * Declares one on/off switch per enchantment and two switches for what the Wandering Trader may
 * sell, all defaulting to true and all built from a single ForgeConfigSpec.Builder passed to the
 * package-private constructor. The constructor groups the switches into two config sections. It
 * pushes a section, defines its values, then pops it, so the stored keys nest under
 * "Enable/Disable Enchantments in Survival Mode" and "Wandering Trader Settings". The public
 * fields hold ConfigValue handles rather than plain booleans, so the current setting is read
 * through them when it is needed.
 */
package com.calrolix.coldenchants2.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandlerSettings {

    /**
     * Each field below is paired with a key string in the constructor. The key, not the field
     * name, is what the config file stores, and the two do not always match (freeze is stored as
     * "Freezing Enabled", steal as "Stealing Enabled"), so trace a setting by its field.
     */
    public final ForgeConfigSpec.ConfigValue<Boolean> berserker;
    public final ForgeConfigSpec.ConfigValue<Boolean> blinding;
    public final ForgeConfigSpec.ConfigValue<Boolean> botanist;
    public final ForgeConfigSpec.ConfigValue<Boolean> bounding;
    public final ForgeConfigSpec.ConfigValue<Boolean> butchering;
    public final ForgeConfigSpec.ConfigValue<Boolean> catpaw;
    public final ForgeConfigSpec.ConfigValue<Boolean> chopper;
    public final ForgeConfigSpec.ConfigValue<Boolean> cleave;
    public final ForgeConfigSpec.ConfigValue<Boolean> counter;
    public final ForgeConfigSpec.ConfigValue<Boolean> crit;
    public final ForgeConfigSpec.ConfigValue<Boolean> deathwish;
    public final ForgeConfigSpec.ConfigValue<Boolean> elderprotection;
    public final ForgeConfigSpec.ConfigValue<Boolean> enderpull;
    public final ForgeConfigSpec.ConfigValue<Boolean> enderthrow;
    public final ForgeConfigSpec.ConfigValue<Boolean> escapeartist;
    public final ForgeConfigSpec.ConfigValue<Boolean> fireball;
    public final ForgeConfigSpec.ConfigValue<Boolean> firebrand;
    public final ForgeConfigSpec.ConfigValue<Boolean> floating;
    public final ForgeConfigSpec.ConfigValue<Boolean> flurry;
    public final ForgeConfigSpec.ConfigValue<Boolean> freeze;
    public final ForgeConfigSpec.ConfigValue<Boolean> frostball;
    public final ForgeConfigSpec.ConfigValue<Boolean> frostfire;
    public final ForgeConfigSpec.ConfigValue<Boolean> goldenbite;
    public final ForgeConfigSpec.ConfigValue<Boolean> gravity;
    public final ForgeConfigSpec.ConfigValue<Boolean> healing;
    public final ForgeConfigSpec.ConfigValue<Boolean> hearthing;
    public final ForgeConfigSpec.ConfigValue<Boolean> juggernaut;
    public final ForgeConfigSpec.ConfigValue<Boolean> levitate;
    public final ForgeConfigSpec.ConfigValue<Boolean> lifestealing;
    public final ForgeConfigSpec.ConfigValue<Boolean> momentum;
    public final ForgeConfigSpec.ConfigValue<Boolean> netherbane;
    public final ForgeConfigSpec.ConfigValue<Boolean> netherrun;
    public final ForgeConfigSpec.ConfigValue<Boolean> nightvision;
    public final ForgeConfigSpec.ConfigValue<Boolean> nourish;
    public final ForgeConfigSpec.ConfigValue<Boolean> phantom;
    public final ForgeConfigSpec.ConfigValue<Boolean> poseidonscall;
    public final ForgeConfigSpec.ConfigValue<Boolean> poisoncloud;
    public final ForgeConfigSpec.ConfigValue<Boolean> radiance;
    public final ForgeConfigSpec.ConfigValue<Boolean> reinforced;
    public final ForgeConfigSpec.ConfigValue<Boolean> renew;
    public final ForgeConfigSpec.ConfigValue<Boolean> restful;
    public final ForgeConfigSpec.ConfigValue<Boolean> sandwall;
    public final ForgeConfigSpec.ConfigValue<Boolean> scavenger;
    public final ForgeConfigSpec.ConfigValue<Boolean> slimy;
    public final ForgeConfigSpec.ConfigValue<Boolean> smithing;
    public final ForgeConfigSpec.ConfigValue<Boolean> steal;
    public final ForgeConfigSpec.ConfigValue<Boolean> strength;
    public final ForgeConfigSpec.ConfigValue<Boolean> summoner;
    public final ForgeConfigSpec.ConfigValue<Boolean> torchbringer;
    public final ForgeConfigSpec.ConfigValue<Boolean> venom;
    public final ForgeConfigSpec.ConfigValue<Boolean> wanderer;
    public final ForgeConfigSpec.ConfigValue<Boolean> warding;
    public final ForgeConfigSpec.ConfigValue<Boolean> waterbreathing;
    public final ForgeConfigSpec.ConfigValue<Boolean> weighted;
    public final ForgeConfigSpec.ConfigValue<Boolean> wisdom;
    public final ForgeConfigSpec.ConfigValue<Boolean> wispcaller;
    public final ForgeConfigSpec.ConfigValue<Boolean> wither;
    public final ForgeConfigSpec.ConfigValue<Boolean> yoyo;

    /**
     * These two only cover trader offers, and the note written into the config says the matching
     * enchantment switch above must also be on for a trade to appear.
     */
    public final ForgeConfigSpec.ConfigValue<Boolean> tradeHearth;
    public final ForgeConfigSpec.ConfigValue<Boolean> tradeWanderer;

    /**
     * Has to run before the builder is built into a spec, since each define call registers its
     * value on the builder. Each final field is assigned exactly once here, so adding a setting
     * means declaring a field and defining it in this constructor.
     */
    ConfigurationHandlerSettings(final ForgeConfigSpec.Builder builder) {
        // Values defined up to the matching pop are nested in this section, and the note added
        // here says disabled enchantments can still be given by commands.
        builder.push("Enable/Disable Enchantments in Survival Mode")
                .comment("Can still be given using commands.");

        // define(key, default) registers a boolean entry with a default of true, so a freshly
        // generated config leaves every enchantment enabled. A value saved under an old key is not
        // picked up once the key string is renamed.
        berserker = builder.define("Berserker Enabled", true);
        blinding = builder.define("Blinding Enabled", true);
        botanist = builder.define("Botanist Enabled", true);
        bounding = builder.define("Bounding Enabled", true);
        butchering = builder.define("Butchering Enabled", true);
        catpaw = builder.define("Cat Paw Enabled", true);
        chopper = builder.define("Chopper Enabled", true);
        cleave = builder.define("Cleave Enabled", true);
        counter = builder.define("Counter Enabled", true);
        crit = builder.define("Crit Enabled", true);
        deathwish = builder.define("Death Wish Enabled", true);
        elderprotection = builder.define("Elder Protection Enabled", true);
        enderpull = builder.define("Ender Pull Enabled", true);
        enderthrow = builder.define("Ender Throw Enabled", true);
        escapeartist = builder.define("Escape Artist Enabled", true);
        fireball = builder.define("Fireball Enabled", true);
        firebrand = builder.define("Firebrand Enabled", true);
        floating = builder.define("Floating Enabled", true);
        flurry = builder.define("Flurry Enabled", true);
        freeze = builder.define("Freezing Enabled", true);
        frostball = builder.define("Frostball Enabled", true);
        frostfire = builder.define("Frostfire Enabled", true);
        goldenbite = builder.define("Golden Bite Enabled", true);
        gravity = builder.define("Gravity Enabled", true);
        healing = builder.define("Healing Enabled", true);
        hearthing = builder.define("Hearthing Enabled", true);
        juggernaut = builder.define("juggernaut Enabled", true);
        levitate = builder.define("Levitate Enabled", true);
        lifestealing = builder.define("Lifestealing Enabled", true);
        momentum = builder.define("Momentum Enabled", true);
        netherbane = builder.define("Nether Bane Enabled", true);
        netherrun = builder.define("Nether Run Enabled", true);
        nightvision = builder.define("Night Vision Enabled", true);
        nourish = builder.define("Nourish Enabled", true);
        phantom = builder.define("Phantom Enabled", true);
        poseidonscall = builder.define("Poseidon's Call Enabled", true);
        poisoncloud = builder.define("Poison Cloud Enabled", true);
        radiance = builder.define("Radiance Enabled", true);
        reinforced = builder.define("Reinforced Enabled", true);
        renew = builder.define("Renew Enabled", true);
        restful = builder.define("Restful Enabled", true);
        sandwall = builder.define("Sand Wall Enabled", true);
        scavenger = builder.define("Scavanger Enabled", true);
        slimy = builder.define("Slimy Enabled", true);
        smithing = builder.define("Smithing Enabled", true);
        steal = builder.define("Stealing Enabled", true);
        strength = builder.define("Strength Enabled", true);
        summoner = builder.define("Summoner Enabled", true);
        torchbringer = builder.define("Torchbringer Enabled", true);
        venom = builder.define("Venomous Enabled", true);
        wanderer = builder.define("Wander Enabled", true);
        warding = builder.define("Warding Enabled", true);
        waterbreathing = builder.define("Water Breathing Enabled", true);
        weighted = builder.define("Weighted Enabled", true);
        wisdom = builder.define("Wisdom Enabled", true);
        wispcaller = builder.define("Wisp Caller Enabled", true);
        wither = builder.define("Wither Enabled", true);
        yoyo = builder.define("YoYo Enabled", true);

        // Closes the enchantment section; without it the trader settings would nest inside it
        // instead of sitting beside it.
        builder.pop();

        // Second top-level section, kept separate by the pop above and closed by the pop at the
        // end.
        builder.push("Wandering Trader Settings");
        builder.comment("Enchantments must ALSO be ENABLED in Survival Mode to appear on the Wandering Traders List.");

        tradeHearth = builder.define("Trader can sell Hearthing Enchantments", true);
        tradeWanderer = builder.define("Trader can sell Wanderer Enchantments", true);

        // Returns the builder to the level it had on entry, so whatever the caller defines next is
        // not nested under the trader section.
        builder.pop();
    }
}
