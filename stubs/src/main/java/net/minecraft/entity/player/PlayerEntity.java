// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: abilities, inventory, experience,
// the melee hit and waking up; a PlayerTickEvent is posted at the start and at the end of each of its
// ticks.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.hooks.BasicEventHooks;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private int experienceTotal;
    private final String name;

    public PlayerEntity(World worldIn, String name) {
        super(EntityType.PLAYER, worldIn);
        this.name = name;
    }

    public static AttributeModifierMap.MutableAttribute registerPlayerAttributes() {
        return LivingEntity.registerAttributes().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .add(Attributes.field_233825_h_);
    }

    @Override
    public String func_195047_I_() {
        return name;
    }

    @Override
    protected float getStandingEyeHeight() {
        // Fixed for every pose here; Minecraft lowers the eyes when the player crouches, swims or
        // sleeps.
        return 1.62F;
    }

    @Override
    public void func_70071_h_() {
        BasicEventHooks.onPlayerPreTick(this);
        super.func_70071_h_();
        BasicEventHooks.onPlayerPostTick(this);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return !field_71075_bZ.disableDamage && super.func_70097_a(source, amount);
    }

    /** A melee hit with what the player holds: damage from the attack-damage attribute, then the hooks. */
    public void func_71059_n(Entity targetEntity) {
        // Only the attribute damage is dealt; Minecraft also weighs cooldown, criticals, sweeps
        // and knockback.
        float damage = (float) func_233637_b_(Attributes.field_233823_f_);
        if (targetEntity.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            setLastAttackedEntity(targetEntity);
            applyEnchantments(this, targetEntity);
        }
    }

    public void func_184810_cG() {
    }

    public void giveExperiencePoints(int amount) {
        // Only the total grows; Minecraft also updates the level and the bar.
        this.experienceTotal += amount;
    }

    public void func_225652_a_(boolean wakeImmediately, boolean updateWorld) {
        ForgeEventFactory.onPlayerWakeup(this);
        clearBedPosition();
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }
}
