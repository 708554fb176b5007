/*
 * Status effect whose only overrides are a true boolean flag and a fixed display string.
 */
package com.calrolix.coldenchants2.effects;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.common.extensions.IForgeEffect;

public class MinersKnowledgeEffect extends Effect implements IForgeEffect {
    public MinersKnowledgeEffect(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }

    public boolean func_76403_b() {
        return true;
    }

    @Override
    protected String func_210758_b() {
        // The literal is returned in place of the superclass's name string.
        return "Miner's Knowledge";
    }
}
