// Stand-in for Minecraft's net.minecraft.util.ResourceLocation: a namespaced id such as "minecraft:stone".
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String namespace;
    protected final String path;

    /**
     * Accepts any characters; Minecraft rejects invalid ones.
     */
    public ResourceLocation(String resourceName) {
        int colon = resourceName.indexOf(':');
        this.namespace = colon > 0 ? resourceName.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? resourceName.substring(colon + 1) : resourceName;
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        // Orders by the whole namespace:path text; Minecraft compares paths first, then
        // namespaces.
        return toString().compareTo(other.toString());
    }
}
