/*
 * Item form of a block, always placed in one fixed creative item group.
 */
package com.calrolix.coldenchants2.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class BlockItemBase extends BlockItem {
    public BlockItemBase(Block block) {
        super(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
    }
}
