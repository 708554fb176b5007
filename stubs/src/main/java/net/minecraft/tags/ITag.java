// Stand-in for Minecraft's net.minecraft.tags.ITag: a set of things, such as all log blocks.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    List<T> func_230236_b_();

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
