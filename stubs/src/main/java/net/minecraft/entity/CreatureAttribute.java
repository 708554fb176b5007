// Stand-in for Minecraft's net.minecraft.entity.CreatureAttribute: the kind of creature (undead, ...).
package net.minecraft.entity;

public class CreatureAttribute {
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
    public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
}
