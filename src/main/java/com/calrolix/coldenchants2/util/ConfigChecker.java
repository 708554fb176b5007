/*
 * Snapshots every enchantment on/off setting from the shared config into static booleans when this
 * class is first initialised. Each value is read once, so later config changes are not seen unless
 * a field is reassigned, and the first access to this class must come after the config has loaded.
 */
package com.calrolix.coldenchants2.util;

/**
 * The fields are public, static and not final, so they act as shared mutable state that any code
 * may read or overwrite after the initial snapshot.
 */
public class ConfigChecker {
	/**
	 * Static initialisers run top to bottom, so this first read forces ConfigurationHandler to
	 * build its settings and spec; if any getter threw here, the class would fail to initialise
	 * and none of the flags could be used.
	 */
	public static boolean BERSERKER_ENABLED = ConfigurationHandler.SETTINGS.berserker.get();
	public static boolean BLINDING_ENABLED = ConfigurationHandler.SETTINGS.blinding.get();
	public static boolean BOTANIST_ENABLED = ConfigurationHandler.SETTINGS.botanist.get();
	public static boolean BOUNDING_ENABLED = ConfigurationHandler.SETTINGS.bounding.get();
	public static boolean BUTCHERING_ENABLED = ConfigurationHandler.SETTINGS.butchering.get();
	public static boolean CATPAW_ENABLED = ConfigurationHandler.SETTINGS.catpaw.get();
	public static boolean CHOPPER_ENABLED = ConfigurationHandler.SETTINGS.chopper.get();
	public static boolean CLEAVE_ENABLED = ConfigurationHandler.SETTINGS.cleave.get();
	public static boolean COUNTER_ENABLED = ConfigurationHandler.SETTINGS.counter.get();
	public static boolean CRIT_ENABLED = ConfigurationHandler.SETTINGS.crit.get();
	public static boolean DEATHWISH_ENABLED = ConfigurationHandler.SETTINGS.deathwish.get();
	/**
	 * Field names do not always match setting names: this flag reads elderprotection.
	 */
	public static boolean ELDER_ENABLED = ConfigurationHandler.SETTINGS.elderprotection.get();
	public static boolean ENDERPULL_ENABLED = ConfigurationHandler.SETTINGS.enderpull.get();
	public static boolean ENDERTHROW_ENABLED = ConfigurationHandler.SETTINGS.enderthrow.get();
	public static boolean ESCAPE_ARTIST_ENABLED = ConfigurationHandler.SETTINGS.escapeartist.get();
	public static boolean FIREBALL_ENABLED = ConfigurationHandler.SETTINGS.fireball.get();
	public static boolean FIREBRAND_ENABLED = ConfigurationHandler.SETTINGS.firebrand.get();
	public static boolean FLOATING_ENABLED = ConfigurationHandler.SETTINGS.floating.get();
	public static boolean FLURRY_ENABLED = ConfigurationHandler.SETTINGS.flurry.get();
	public static boolean FREEZE_ENABLED = ConfigurationHandler.SETTINGS.freeze.get();
	public static boolean FROSTBALL_ENABLED = ConfigurationHandler.SETTINGS.frostball.get();
	public static boolean FROSTFIRE_ENABLED = ConfigurationHandler.SETTINGS.frostfire.get();
	public static boolean GOLDENBITE_ENABLED = ConfigurationHandler.SETTINGS.goldenbite.get();
	public static boolean GRAVITY_ENABLED = ConfigurationHandler.SETTINGS.gravity.get();
	public static boolean HEALING_ENABLED = ConfigurationHandler.SETTINGS.healing.get();
	public static boolean HEARTHING_ENABLED = ConfigurationHandler.SETTINGS.hearthing.get();
	public static boolean JUGGERNAUT_ENABLED = ConfigurationHandler.SETTINGS.juggernaut.get();
	public static boolean LEVITATE_ENABLED = ConfigurationHandler.SETTINGS.levitate.get();
	public static boolean LIFESTEALING_ENABLED = ConfigurationHandler.SETTINGS.lifestealing.get();
	public static boolean MOMENTUM_ENABLED = ConfigurationHandler.SETTINGS.momentum.get();
	public static boolean NETHERBANE_ENABLED = ConfigurationHandler.SETTINGS.netherbane.get();
	/**
	 * This flag reads netherrun, although the field name is spelled with a single R.
	 */
	public static boolean NETHERUN_ENABLED = ConfigurationHandler.SETTINGS.netherrun.get();
	public static boolean NIGHT_VISION_ENABLED = ConfigurationHandler.SETTINGS.nightvision.get();
	public static boolean NOURISH_ENABLED = ConfigurationHandler.SETTINGS.nourish.get();
	public static boolean PHANTOM_ENABLED = ConfigurationHandler.SETTINGS.phantom.get();
	public static boolean POSEIDONSCALL_ENABLED = ConfigurationHandler.SETTINGS.poseidonscall.get();
	public static boolean POISONCLOUD_ENABLED = ConfigurationHandler.SETTINGS.poisoncloud.get();
	public static boolean RADIANCE_ENABLED = ConfigurationHandler.SETTINGS.radiance.get();
	public static boolean REINFORCED_ENABLED = ConfigurationHandler.SETTINGS.reinforced.get();
	public static boolean RENEW_ENABLED = ConfigurationHandler.SETTINGS.renew.get();
	public static boolean RESTFUL_ENABLED = ConfigurationHandler.SETTINGS.restful.get();
	public static boolean SANDWALL_ENABLED = ConfigurationHandler.SETTINGS.sandwall.get();
	public static boolean SCAVENGER_ENABLED = ConfigurationHandler.SETTINGS.scavenger.get();
	public static boolean SLIMY_ENABLED = ConfigurationHandler.SETTINGS.slimy.get();
	public static boolean SMITHING_ENABLED = ConfigurationHandler.SETTINGS.smithing.get();
	/**
	 * This flag reads the setting named steal.
	 */
	public static boolean STEALING_ENABLED = ConfigurationHandler.SETTINGS.steal.get();
	public static boolean STRENGTH_ENABLED = ConfigurationHandler.SETTINGS.strength.get();
	public static boolean SUMMONER_ENABLED = ConfigurationHandler.SETTINGS.summoner.get();
	public static boolean TORCHBRINGER_ENABLED = ConfigurationHandler.SETTINGS.torchbringer.get();
	/**
	 * This flag reads the setting named venom.
	 */
	public static boolean VENOMOUS_ENABLED = ConfigurationHandler.SETTINGS.venom.get();
	public static boolean WANDERER_ENABLED = ConfigurationHandler.SETTINGS.wanderer.get();
	public static boolean WARDING_ENABLED = ConfigurationHandler.SETTINGS.warding.get();
	public static boolean WATERBREATHING_ENABLED = ConfigurationHandler.SETTINGS.waterbreathing.get();
	public static boolean WEIGHTED_ENABLED = ConfigurationHandler.SETTINGS.weighted.get();
	public static boolean WISDOM_ENABLED = ConfigurationHandler.SETTINGS.wisdom.get();
	public static boolean WISPCALLER_ENABLED = ConfigurationHandler.SETTINGS.wispcaller.get();
	public static boolean WITHER_ENABLED = ConfigurationHandler.SETTINGS.wither.get();
	/**
	 * Nothing links the settings class to these fields automatically, so a new setting needs both
	 * a value defined there and a matching field added here.
	 */
	public static boolean YOYO_ENABLED = ConfigurationHandler.SETTINGS.yoyo.get();
}
