// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes: the attributes
// of each living entity type. Types given none have those every living entity has; players have theirs.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    static {
        ATTRIBUTES.put(EntityType.PLAYER, PlayerEntity.registerPlayerAttributes().func_233813_a_());
    }

    @Deprecated
    public static synchronized void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        if (ATTRIBUTES.put(type, map) != null) {
            throw new IllegalStateException("Attributes are given twice for " + type);
        }
    }

    public static synchronized AttributeModifierMap getAttributesForEntity(EntityType<? extends LivingEntity> livingEntity) {
        AttributeModifierMap map = ATTRIBUTES.get(livingEntity);
        // Where Minecraft returns null for a type with no registered attributes, this stub builds
        // the living defaults.
        return map != null ? map : LivingEntity.registerAttributes().func_233813_a_();
    }
}
