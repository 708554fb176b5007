// Stand-in for Minecraft's net.minecraft.state.Property: a named block-state property and its values.
package net.minecraft.state;

import java.util.Collection;

/**
 * Compares by identity; Minecraft's Property compares name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> valueClass) {
        this.clazz = valueClass;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return clazz;
    }

    public abstract Collection<T> getAllowedValues();

    @Override
    public String toString() {
        return name;
    }
}
