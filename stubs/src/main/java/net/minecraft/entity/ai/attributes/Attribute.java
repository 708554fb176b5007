// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attribute: a number with a default.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    protected Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }
}
