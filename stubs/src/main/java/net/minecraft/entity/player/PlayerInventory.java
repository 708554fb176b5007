// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory: the 36 main slots.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = Arrays.asList(new ItemStack[36]);
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
        for (int i = 0; i < field_70462_a.size(); i++) {
            field_70462_a.set(i, ItemStack.field_190927_a);
        }
    }

    /** Fills matching stacks, then empty slots; what does not fit stays in the stack. True if all fit. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && Objects.equals(slot.func_77978_p(), stack.func_77978_p())) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190926_b();
    }

    public int func_213901_a(Item itemIn) {
        int count = 0;
        for (ItemStack stack : field_70462_a) {
            if (stack.func_77973_b() == itemIn) {
                count += stack.func_190916_E();
            }
        }
        return count;
    }
}
