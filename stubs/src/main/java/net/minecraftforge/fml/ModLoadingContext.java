// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext: what the mod being constructed may
// register with the loader.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();
    private String activeModId = "minecraft";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    void setActiveModId(String modId) {
        this.activeModId = modId;
    }

    /**
     * Only queues the config for ModLoader; Forge hands it to its config tracker at once.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, activeModId));
    }

    List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(configs);
    }
}
