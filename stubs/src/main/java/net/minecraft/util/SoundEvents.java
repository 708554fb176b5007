// Stand-in for Minecraft's net.minecraft.util.SoundEvents: the sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187511_aA = sound("entity.egg.throw");
    public static final SoundEvent field_187534_aX = sound("entity.enderman.teleport");
    public static final SoundEvent field_187536_aZ = sound("entity.endermite.death");
    public static final SoundEvent field_187590_ba = sound("entity.endermite.hurt");
    public static final SoundEvent field_187595_bc = sound("entity.ender_pearl.throw");
    public static final SoundEvent field_187601_be = sound("entity.experience_bottle.throw");
    public static final SoundEvent field_187661_by = sound("entity.generic.death");
    public static final SoundEvent field_187537_bA = sound("entity.generic.eat");
    public static final SoundEvent field_187539_bB = sound("entity.generic.explode");
    public static final SoundEvent field_187543_bD = sound("entity.generic.hurt");
    public static final SoundEvent field_187545_bE = sound("entity.generic.small_fall");
    public static final SoundEvent field_187557_bK = sound("entity.ghast.shoot");
    public static final SoundEvent field_187718_dS = sound("entity.player.attack.crit");
    public static final SoundEvent field_187730_dW = sound("entity.player.attack.sweep");
    public static final SoundEvent field_187802_ec = sound("entity.player.levelup");
    public static final SoundEvent field_187903_gc = sound("enchant.thorns.hit");
    public static final SoundEvent field_190021_aL = sound("block.enchantment_table.use");
    public static final SoundEvent field_205210_ba = sound("entity.dolphin.play");
    public static final SoundEvent field_232710_ez_ = sound("entity.fox.teleport");
    public static final SoundEvent field_232831_nS_ = sound("particle.soul_escape");

    /**
     * Events made here are registered nowhere and, as this stub's SoundEvent keeps no name, all
     * are nameless; Minecraft registers each under its name.
     */
    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
