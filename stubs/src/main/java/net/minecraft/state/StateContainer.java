// Stand-in for Minecraft's net.minecraft.state.StateContainer: every state of one block, one per
// combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<S> validStates;

    private StateContainer(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> partial : combinations) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(partial);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            states.put(values, factory.apply(owner, values));
        }
        states.values().forEach(state -> state.linkStates(states));
        this.validStates = Collections.unmodifiableList(new ArrayList<>(states.values()));
    }

    public S func_177621_b() {
        return validStates.get(0);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... propertiesIn) {
            for (Property<?> property : propertiesIn) {
                Collection<?> values = property.getAllowedValues();
                // Only too few values or a repeated name throw here; Minecraft also rejects
                // property names and value names that are not lowercase letters, digits and
                // underscores.
                if (values.size() <= 1 || properties.put(property.getName(), property) != null) {
                    throw new IllegalArgumentException("Bad or duplicate property " + property + " on " + owner);
                }
            }
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            // Properties keep the order they were added in; Minecraft's container sorts them by
            // name.
            return new StateContainer<>(owner, new ArrayList<>(properties.values()), factory);
        }
    }
}
