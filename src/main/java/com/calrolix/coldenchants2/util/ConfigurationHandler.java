/*
 * Builds the mod's Forge config: the settings register their values on the shared builder first,
 * and only then is the spec built from it.
 */
package com.calrolix.coldenchants2.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ConfigurationHandlerSettings SETTINGS = new ConfigurationHandlerSettings(BUILDER);
	public static final ForgeConfigSpec spec = BUILDER.build();
}
