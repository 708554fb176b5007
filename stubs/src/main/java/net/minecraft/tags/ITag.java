// Stand-in for Minecraft's net.minecraft.tags.ITag: a set of things, such as all log blocks.
package net.minecraft.tags;

public interface ITag<T> {
    boolean contains(T element);

    interface INamedTag<T> extends ITag<T> {
    }
}
