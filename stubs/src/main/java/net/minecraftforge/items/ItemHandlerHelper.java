// Stand-in for Forge's net.minecraftforge.items.ItemHandlerHelper.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Puts the stack in the player's inventory; what does not fit is dropped at the player. */
    public static void giveItemToPlayer(PlayerEntity player, @Nonnull ItemStack stack) {
        if (stack.func_190926_b() || player.field_70170_p.field_72995_K) {
            return;
        }
        if (!player.field_71071_by.addItemStackToInventory(stack)) {
            ItemEntity entityitem = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5D, player.func_226281_cx_(), stack);
            player.field_70170_p.func_217376_c(entityitem);
        }
    }
}
