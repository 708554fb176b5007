// Stand-in for Minecraft's net.minecraft.entity.CreatureAttribute: the kind of creature (undead, ...).
package net.minecraft.entity;

public class CreatureAttribute {
    public static final CreatureAttribute UNDEFINED = new CreatureAttribute();
    public static final CreatureAttribute UNDEAD = new CreatureAttribute();
}
