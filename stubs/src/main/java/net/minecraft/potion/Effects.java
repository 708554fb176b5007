// Stand-in for Minecraft's net.minecraft.potion.Effects: the game's effects that the mod uses.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the listed effects, each a plain effect: none changes attributes, and saturation is not
 * instant as in Minecraft.
 */
public class Effects {
    public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 8171462);
    public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 5926017);
    public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL, 14270531);
    public static final Effect field_76419_f = register("mining_fatigue", EffectType.HARMFUL, 4866583);
    public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL, 9643043);
    public static final Effect field_76430_j = register("jump_boost", EffectType.BENEFICIAL, 2293580);
    public static final Effect field_76427_o = register("water_breathing", EffectType.BENEFICIAL, 3035801);
    public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL, 2039587);
    public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL, 2039713);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 5149489);
    public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 3484199);
    public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL, 2445989);
    public static final Effect field_76443_y = register("saturation", EffectType.BENEFICIAL, 16262179);
    public static final Effect field_188424_y = register("levitation", EffectType.HARMFUL, 13565951);
    public static final Effect field_204839_B = register("slow_falling", EffectType.BENEFICIAL, 16773073);
    public static final Effect field_206827_D = register("dolphins_grace", EffectType.BENEFICIAL, 8954814);

    private static Effect register(String name, EffectType type, int color) {
        Effect effect = new Effect(type, color);
        effect.setRegistryName(name);
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
