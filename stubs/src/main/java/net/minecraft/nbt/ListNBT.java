// Stand-in for Minecraft's net.minecraft.nbt.ListNBT: a list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<CompoundNBT> {

    public ListNBT copy() {
        ListNBT copy = new ListNBT();
        for (CompoundNBT tag : this) {
            copy.add(tag.copy());
        }
        return copy;
    }
}
