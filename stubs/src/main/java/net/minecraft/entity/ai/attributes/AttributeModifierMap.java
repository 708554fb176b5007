// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AttributeModifierMap: the base value of
// each attribute an entity type has.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> attributeMap;

    private AttributeModifierMap(Map<Attribute, Double> attributeMap) {
        this.attributeMap = Collections.unmodifiableMap(new LinkedHashMap<>(attributeMap));
    }

    public static AttributeModifierMap.MutableAttribute builder() {
        return new AttributeModifierMap.MutableAttribute();
    }

    /** The base value; an attribute the type lacks has its default. */
    public double getAttributeValue(Attribute attribute) {
        // Where Minecraft throws for an attribute the type lacks, this stub falls back to the
        // attribute's default.
        Double value = attributeMap.get(attribute);
        return value != null ? value : attribute.getDefaultValue();
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> attributeMap = new LinkedHashMap<>();

        public AttributeModifierMap.MutableAttribute add(Attribute attribute) {
            return func_233815_a_(attribute, attribute.getDefaultValue());
        }

        public AttributeModifierMap.MutableAttribute func_233815_a_(Attribute attribute, double value) {
            attributeMap.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(attributeMap);
        }
    }
}
