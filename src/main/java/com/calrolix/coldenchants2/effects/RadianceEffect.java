/*
 * Status effect whose only overrides are a false boolean flag and a fixed name literal.
 */
package com.calrolix.coldenchants2.effects;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.common.extensions.IForgeEffect;

public class RadianceEffect extends Effect implements IForgeEffect {
    public RadianceEffect(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }

    public boolean func_76403_b() {
        return false;
    }

    @Override
    protected String func_210758_b() {
        // The literal is returned in place of the superclass's name string.
        return "Radiance";
    }
}
