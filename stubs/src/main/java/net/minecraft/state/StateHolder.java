// Stand-in for Minecraft's net.minecraft.state.StateHolder: one combination of property values; with()
// answers the holder's sibling state, so states compare with ==.
package net.minecraft.state;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Property<?>, Map<Comparable<?>, S>> table = new HashMap<>();

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException(owner + " has no " + property);
        }
        return property.getValueClass().cast(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException(owner + " has no " + property);
        }
        if (current.equals(value)) {
            return (S) this;
        }
        S state = table.get(property).get(value);
        if (state == null) {
            throw new IllegalArgumentException(property + " of " + owner + " cannot be " + value);
        }
        return state;
    }

    /** Links this state to its siblings, given every state of the container by its values. */
    void linkStates(Map<Map<Property<?>, Comparable<?>>, S> states) {
        // Calling this again refills the table; Minecraft's version throws IllegalStateException
        // on a second fill.
        for (Property<?> property : values.keySet()) {
            Map<Comparable<?>, S> byValue = new HashMap<>();
            for (Comparable<?> value : property.getAllowedValues()) {
                Map<Property<?>, Comparable<?>> key = new LinkedHashMap<>(values);
                key.put(property, value);
                byValue.put(value, states.get(key));
            }
            table.put(property, byValue);
        }
    }

    @Override
    public String toString() {
        // Prints values as {name=value, ...}, not in Minecraft's [name=value,...] form.
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
