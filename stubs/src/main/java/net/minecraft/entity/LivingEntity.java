// Stand-in for Minecraft's net.minecraft.entity.LivingEntity: health and attributes, equipment, status
// effects (counted down each tick), damage, knockback, jumping and sleeping. Only entities without
// gravity (fliers) move by their motion; walking physics is not rebuilt.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierMap attributes;
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
    private float health;
    private float lastDamage;
    private LivingEntity revengeTarget;
    private LivingEntity lastAttackedEntity;
    private Hand activeHand = Hand.MAIN_HAND;
    private BlockPos bedPosition;
    protected int deathTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.attributes = GlobalEntityTypeAttributes.getAttributesForEntity(type);
        this.health = func_110138_aP();
    }

    /** The attributes every living entity has. */
    public static AttributeModifierMap.MutableAttribute registerAttributes() {
        return AttributeModifierMap.builder().add(Attributes.field_233818_a_).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.field_233821_d_).add(Attributes.field_233826_i_);
    }

    // ---- attributes and health ----

    /** The base value, plus what the items in the entity's slots add. */
    public double func_233637_b_(Attribute attribute) {
        // Item modifiers are added as plain amounts here. In Minecraft a modifier can also
        // multiply, and ranged attributes clamp the result.
        double value = attributes.getAttributeValue(attribute);
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack stack = func_184582_a(slot);
            if (!stack.func_190926_b()) {
                value += stack.func_77973_b().getAttributeModifiers(slot, stack).getOrDefault(attribute, 0.0D);
            }
        }
        return value;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) func_233637_b_(Attributes.field_233818_a_);
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    @Override
    public boolean canBeCollidedWith() {
        // Here an entity at zero health can no longer be collided with. In Minecraft, a living
        // entity stays collidable until it is removed.
        return func_70089_S();
    }

    public CreatureAttribute getCreatureAttribute() {
        return CreatureAttribute.UNDEFINED;
    }

    public boolean func_70662_br() {
        return getCreatureAttribute() == CreatureAttribute.UNDEAD;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70648_aU() {
        return false;
    }

    // ---- damage ----

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || !func_70089_S()) {
            return false;
        }
        // For half the 20 ticks after a hit, only the part of a new hit above that one counts.
        float dealt = amount;
        if (field_70172_ad > 10) {
            if (amount <= lastDamage) {
                return false;
            }
            dealt = amount - lastDamage;
        } else {
            field_70172_ad = 20;
        }
        lastDamage = amount;
        // Damage comes straight off health. Armor, the Resistance effect and absorption do not
        // reduce it, as they would in Minecraft.
        amount = ForgeHooks.onLivingHurt(this, dealt);
        if (amount <= 0.0F) {
            return false;
        }
        Entity attacker = source.getTrueSource();
        if (attacker instanceof LivingEntity) {
            setRevengeTarget((LivingEntity) attacker);
            ((LivingEntity) attacker).setLastAttackedEntity(this);
        }
        func_70606_j(health - amount);
        return true;
    }

    @Nullable
    public LivingEntity func_70643_av() {
        return revengeTarget;
    }

    public void setRevengeTarget(@Nullable LivingEntity livingBase) {
        this.revengeTarget = livingBase;
    }

    @Nullable
    public LivingEntity func_110144_aD() {
        return lastAttackedEntity;
    }

    public void setLastAttackedEntity(Entity entityIn) {
        this.lastAttackedEntity = entityIn instanceof LivingEntity ? (LivingEntity) entityIn : null;
    }

    public boolean func_70652_k(Entity entityIn) {
        setLastAttackedEntity(entityIn);
        return false;
    }

    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        // No knockback event fires here, whereas Forge lets handlers change or cancel the push.
        strength = (float) (strength * (1.0D - func_233637_b_(Attributes.KNOCKBACK_RESISTANCE)));
        if (strength > 0.0F) {
            Vector3d motion = func_213322_ci();
            Vector3d push = new Vector3d(ratioX, 0.0D, ratioZ).normalize().scale(strength);
            func_213293_j(motion.field_72450_a / 2.0D - push.field_72450_a,
                    isOnGround() ? Math.min(0.4D, motion.field_72448_b / 2.0D + strength) : motion.field_72448_b,
                    motion.field_72449_c / 2.0D - push.field_72449_c);
        }
    }

    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187543_bD;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187661_by;
    }

    // ---- equipment ----

    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        return equipment.getOrDefault(slotIn, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        equipment.put(slotIn, stack);
    }

    public Iterable<ItemStack> getEquipmentAndArmor() {
        List<ItemStack> stacks = new ArrayList<>();
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            stacks.add(func_184582_a(slot));
        }
        return stacks;
    }

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public Hand func_184600_cs() {
        // Always the main hand in this stub, since nothing sets it. In Minecraft it is the hand
        // last set as active.
        return activeHand;
    }

    /** Shows a breaking item to watching players; nothing is drawn in the stand-in. */
    public void func_213334_d(Hand hand) {
    }

    // ---- status effects ----

    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        // Applicability is not checked, so undead accept Poison and Regeneration here, unlike
        // Minecraft.
        EffectInstance existing = activePotionsMap.get(effectInstanceIn.func_188419_a());
        if (existing == null) {
            activePotionsMap.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
            return true;
        }
        return existing.combine(effectInstanceIn);
    }

    public boolean func_195063_d(Effect effectIn) {
        return activePotionsMap.remove(effectIn) != null;
    }

    public boolean func_70644_a(Effect potionIn) {
        return activePotionsMap.containsKey(potionIn);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect potionIn) {
        return activePotionsMap.get(potionIn);
    }

    public Collection<EffectInstance> func_70651_bq() {
        return Collections.unmodifiableCollection(activePotionsMap.values());
    }

    protected void updatePotionEffects() {
        Iterator<EffectInstance> iterator = activePotionsMap.values().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().tick()) {
                iterator.remove();
            }
        }
    }

    // ---- ticking ----

    @Override
    public void func_70071_h_() {
        if (ForgeHooks.onLivingUpdate(this)) {
            return;
        }
        super.func_70071_h_();
        if (field_70172_ad > 0) {
            --field_70172_ad;
        }
        if (health <= 0.0F) {
            if (++deathTime >= 20) {
                func_70106_y();
            }
            return;
        }
        updatePotionEffects();
        func_70636_d();
    }

    public void func_70636_d() {
        if (!field_70170_p.field_72995_K) {
            updateEntityActionState();
        }
        if (hasNoGravity()) {
            func_213315_a(MoverType.SELF, func_213322_ci());
        }
    }

    protected void updateEntityActionState() {
    }

    public void func_70664_aZ() {
        // Fixed at 0.42 here. Minecraft scales it by the jump factor of the block underfoot, so
        // honey gives lower jumps.
        double up = 0.42D;
        EffectInstance jumpBoost = func_70660_b(Effects.field_76430_j);
        if (jumpBoost != null) {
            up += 0.1D * (jumpBoost.func_76458_c() + 1);
        }
        Vector3d motion = func_213322_ci();
        func_213293_j(motion.field_72450_a, up, motion.field_72449_c);
        if (func_70051_ag()) {
            float yaw = field_70177_z * ((float) Math.PI / 180F);
            setMotion(func_213322_ci().add(-MathHelper.func_76126_a(yaw) * 0.2F, 0.0D, MathHelper.func_76134_b(yaw) * 0.2F));
        }
        ForgeHooks.onLivingJump(this);
    }

    // ---- sleeping ----

    public Optional<BlockPos> func_213374_dv() {
        return Optional.ofNullable(bedPosition);
    }

    public void func_213342_e(BlockPos pos) {
        // Only stores the bed and moves onto it. Minecraft also sets the sleeping pose, marks the
        // bed occupied and zeroes motion.
        this.bedPosition = pos;
        func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.6875D, pos.func_177952_p() + 0.5D);
    }

    public void clearBedPosition() {
        this.bedPosition = null;
    }

    // ---- saved data ----

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // Only health is saved, and as a double. Minecraft writes it as a float, alongside
        // effects, attributes and more.
        compound.func_74780_a("Health", health);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_74764_b("Health")) {
            func_70606_j((float) compound.func_74769_h("Health"));
        }
    }
}
