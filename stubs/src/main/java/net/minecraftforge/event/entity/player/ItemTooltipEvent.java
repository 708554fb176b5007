// Stand-in for Forge's net.minecraftforge.event.entity.player.ItemTooltipEvent: the tooltip lines of a
// stack, which listeners may add to.
package net.minecraftforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public class ItemTooltipEvent extends PlayerEvent {
    private final ItemStack itemStack;
    private final List<ITextComponent> toolTip;

    /**
     * Forge's event also takes the tooltip flags, such as advanced mode, which this stub has none
     * of.
     */
    public ItemTooltipEvent(ItemStack itemStack, @Nullable PlayerEntity entityPlayer, List<ITextComponent> list) {
        super(entityPlayer);
        this.itemStack = itemStack;
        this.toolTip = list;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<ITextComponent> getToolTip() {
        return toolTip;
    }
}
