/*
 * Spawns a lingering effect cloud at a player's position that carries a base potion, the stack's
 * extra effects and its custom colour, and adds it to the world on a coin flip; entities that are
 * not players get nothing.
 */
package com.calrolix.coldenchants2.util;

import java.util.Random;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;

public class CloudHelper {
	public static void spawnCloud(Entity entity, ItemStack stack, Potion potion, int duration, float radius) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) entity;
			AreaEffectCloudEntity cloud = new AreaEffectCloudEntity(playerIn.field_70170_p, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_());
			cloud.func_184481_a(playerIn);
			cloud.func_184483_a(radius);
			cloud.func_184486_b(duration);
			cloud.func_184495_b(-0.5F);
			cloud.func_184485_d(10);
			// Makes the cloud shrink evenly to zero over its lifetime: radius 3.0 and duration 600
			// give -0.005 per tick, while a duration of 0 would give negative infinity.
			cloud.func_184487_c(-cloud.func_184490_j() / (float) cloud.func_184489_o());
			cloud.func_184484_a(potion);

			// Effects stored on the stack are added on top of the base potion, each wrapped in a
			// new instance.
			for (EffectInstance effect : PotionUtils.func_185190_b(stack)) {
				cloud.func_184496_a(new EffectInstance(effect));
			}

			CompoundNBT compoundnbt = stack.func_77978_p();
			if (compoundnbt != null && compoundnbt.func_150297_b("CustomPotionColor", 99)) {
				cloud.func_184482_a(compoundnbt.func_74762_e("CustomPotionColor"));
			}

			// The cloud is only spawned about half of the time
			if (new Random().nextBoolean()) {
				playerIn.field_70170_p.func_217376_c(cloud);
			}
		}
	}
}
