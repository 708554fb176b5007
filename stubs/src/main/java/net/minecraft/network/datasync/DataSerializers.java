// Stand-in for Minecraft's net.minecraft.network.datasync.DataSerializers.
package net.minecraft.network.datasync;

/**
 * No packet writing.
 */
public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = value -> value;
}
