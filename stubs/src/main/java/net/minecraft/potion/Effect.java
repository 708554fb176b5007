// Stand-in for Minecraft's net.minecraft.potion.Effect: a status effect kind.
package net.minecraft.potion;

import net.minecraftforge.common.extensions.IForgeEffect;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> implements IForgeEffect {
    private String name;

    /**
     * Type and colour are dropped; Minecraft's effect keeps both.
     */
    protected Effect(EffectType typeIn, int liquidColorIn) {
    }

    public boolean func_76403_b() {
        return false;
    }

    protected String func_210758_b() {
        if (name == null) {
            name = "effect." + String.valueOf(getRegistryName()).replace(':', '.');
        }
        return name;
    }

    public String func_76393_a() {
        return func_210758_b();
    }
}
