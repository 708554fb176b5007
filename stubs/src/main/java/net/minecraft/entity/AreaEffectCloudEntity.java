// Stand-in for Minecraft's net.minecraft.entity.AreaEffectCloudEntity: after its wait time, every 5 ticks
// it gives the effects of its potion (and its own effects) to living entities within its radius, at a
// quarter of their duration and at most once per entity every 20 ticks; it shrinks by its radius per
// tick and per use, and is gone when its duration ends or its radius falls below 0.5.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity {
    private final List<EffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<>();
    @Nullable
    private Potion potion;
    @Nullable
    private LivingEntity owner;
    private float radius = 3.0F;
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private float radiusOnUse;
    private float radiusPerTick;

    public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public AreaEffectCloudEntity(World worldIn, double x, double y, double z) {
        this(EntityType.AREA_EFFECT_CLOUD, worldIn);
        this.func_70107_b(x, y, z);
    }

    public void func_184483_a(float radiusIn) {
        this.radius = radiusIn;
    }

    public float func_184490_j() {
        return radius;
    }

    public void func_184486_b(int durationIn) {
        this.duration = durationIn;
    }

    public int func_184489_o() {
        return duration;
    }

    public void func_184495_b(float radiusOnUseIn) {
        this.radiusOnUse = radiusOnUseIn;
    }

    public void func_184485_d(int waitTimeIn) {
        this.waitTime = waitTimeIn;
    }

    public void func_184487_c(float radiusPerTickIn) {
        this.radiusPerTick = radiusPerTickIn;
    }

    public void func_184484_a(Potion potionIn) {
        this.potion = potionIn;
    }

    public void func_184496_a(EffectInstance effect) {
        effects.add(effect);
    }

    /** The colour is only drawn, and nothing is drawn in the stand-in. */
    public void func_184482_a(int colorIn) {
    }

    public void func_184481_a(@Nullable LivingEntity ownerIn) {
        this.owner = ownerIn;
    }

    @Nullable
    public LivingEntity func_184494_w() {
        return owner;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) {
            return;
        }
        if (field_70173_aa >= waitTime + duration) {
            func_70106_y();
            return;
        }
        if (field_70173_aa < waitTime) {
            return;
        }
        if (radiusPerTick != 0.0F) {
            radius += radiusPerTick;
            if (radius < 0.5F) {
                func_70106_y();
                return;
            }
        }
        if (field_70173_aa % 5 != 0) {
            return;
        }
        reapplicationDelayMap.values().removeIf(until -> field_70173_aa >= until);
        List<EffectInstance> toApply = new ArrayList<>(potion == null ? new ArrayList<>() : potion.func_185170_a());
        toApply.addAll(effects);
        if (toApply.isEmpty()) {
            reapplicationDelayMap.clear();
            return;
        }
        AxisAlignedBB area = new AxisAlignedBB(func_226277_ct_() - radius, func_226278_cu_(), func_226281_cx_() - radius, func_226277_ct_() + radius, func_226278_cu_() + 0.5D, func_226281_cx_() + radius);
        for (LivingEntity living : field_70170_p.func_217357_a(LivingEntity.class, area)) {
            double dx = living.func_226277_ct_() - func_226277_ct_();
            double dz = living.func_226281_cx_() - func_226281_cx_();
            if (reapplicationDelayMap.containsKey(living) || dx * dx + dz * dz > radius * radius) {
                continue;
            }
            reapplicationDelayMap.put(living, field_70173_aa + reapplicationDelay);
            for (EffectInstance effect : toApply) {
                // Instant effects are given like lasting ones at a quarter duration, and particles
                // are always shown; Minecraft applies instant effects at once at half strength and
                // keeps each effect's particle setting.
                living.func_195064_c(new EffectInstance(effect.func_188419_a(), effect.func_76459_b() / 4, effect.func_76458_c(), effect.isAmbient(), true));
            }
            // Only the radius changes per use here; Minecraft's cloud can also change its duration
            // per use.
            if (radiusOnUse != 0.0F) {
                radius += radiusOnUse;
                if (radius < 0.5F) {
                    func_70106_y();
                    return;
                }
            }
        }
    }
}
