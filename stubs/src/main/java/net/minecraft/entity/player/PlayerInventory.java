// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory: the 36 main slots.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
    /**
     * Only the 36 main slots exist here; Minecraft's inventory also has armour and off-hand slots,
     * which its count also covers.
     */
    public final List<ItemStack> mainInventory = Arrays.asList(new ItemStack[36]);
    public final PlayerEntity player;

    public PlayerInventory(PlayerEntity playerIn) {
        this.player = playerIn;
        for (int i = 0; i < mainInventory.size(); i++) {
            mainInventory.set(i, ItemStack.field_190927_a);
        }
    }

    /** Fills matching stacks, then empty slots; what does not fit stays in the stack. True if all fit. */
    public boolean addItemStackToInventory(ItemStack stack) {
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = mainInventory.get(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && Objects.equals(slot.func_77978_p(), stack.func_77978_p())) {
                int moved = Math.min(stack.func_190916_E(), slot.getMaxStackSize() - slot.func_190916_E());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < mainInventory.size() && !stack.func_190926_b(); i++) {
            if (mainInventory.get(i).func_190926_b()) {
                mainInventory.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.func_190926_b();
    }

    public int func_213901_a(Item itemIn) {
        int count = 0;
        for (ItemStack stack : mainInventory) {
            if (stack.func_77973_b() == itemIn) {
                count += stack.func_190916_E();
            }
        }
        return count;
    }
}
