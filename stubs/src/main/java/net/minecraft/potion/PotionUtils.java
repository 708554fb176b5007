// Stand-in for Minecraft's net.minecraft.potion.PotionUtils: the effects a stack carries, from the
// potion named under "Potion" in its tag.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    public static List<EffectInstance> func_185190_b(ItemStack itemIn) {
        List<EffectInstance> effects = new ArrayList<>();
        CompoundNBT tag = itemIn.func_77978_p();
        if (tag != null && tag.func_150297_b("Potion", 8)) {
            Potion potion = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(tag.func_74779_i("Potion")));
            if (potion != null) {
                effects.addAll(potion.func_185170_a());
            }
        }
        return effects;
    }
}
