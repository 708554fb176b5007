// Stand-in for Minecraft's net.minecraft.network.datasync.IDataSerializer: how a tracked value is copied.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    T copyValue(T value);
}
