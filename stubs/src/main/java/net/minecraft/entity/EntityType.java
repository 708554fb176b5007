// Stand-in for Minecraft's net.minecraft.entity.EntityType: how to make an entity of a kind, and its
// size. The constants are the kinds the mod names and those its jobs meet.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> PLAYER = register("player", Builder.<PlayerEntity>create(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ExperienceOrbEntity> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<AreaEffectCloudEntity> AREA_EFFECT_CLOUD = register("area_effect_cloud", Builder.<AreaEffectCloudEntity>func_220322_a(AreaEffectCloudEntity::new, EntityClassification.MISC).func_220321_a(6.0F, 0.5F));
    public static final EntityType<SnowballEntity> field_200746_al = register("snowball", Builder.<SnowballEntity>func_220322_a(SnowballEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<EnderPearlEntity> field_200752_ar = register("ender_pearl", Builder.<EnderPearlEntity>func_220322_a(EnderPearlEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ExperienceBottleEntity> EXPERIENCE_BOTTLE = register("experience_bottle", Builder.<ExperienceBottleEntity>func_220322_a(ExperienceBottleEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ArmorStandEntity> ARMOR_STAND = register("armor_stand", Builder.<ArmorStandEntity>func_220322_a(ArmorStandEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 1.975F));
    public static final EntityType<CowEntity> field_200796_j = register("cow", Builder.<CowEntity>func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F));
    public static final EntityType<SheepEntity> field_200737_ac = register("sheep", Builder.<SheepEntity>func_220322_a(SheepEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F));
    public static final EntityType<PigEntity> field_200784_X = register("pig", Builder.<PigEntity>func_220322_a(PigEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 0.9F));
    public static final EntityType<RabbitEntity> field_200781_U = register("rabbit", Builder.<RabbitEntity>func_220322_a(RabbitEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.5F));
    public static final EntityType<HoglinEntity> field_233588_G_ = register("hoglin", Builder.<HoglinEntity>func_220322_a(HoglinEntity::new, EntityClassification.MONSTER).func_220321_a(1.3965F, 1.4F));
    public static final EntityType<VillagerEntity> field_200756_av = register("villager", Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 1.95F));
    public static final EntityType<PillagerEntity> field_220350_aJ = register("pillager", Builder.<PillagerEntity>func_220322_a(PillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<CreeperEntity> field_200797_k = register("creeper", Builder.<CreeperEntity>func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<PhantomEntity> field_203097_aH = register("phantom", Builder.<PhantomEntity>func_220322_a(PhantomEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.5F));
    public static final EntityType<GuardianEntity> field_200761_A = register("guardian", Builder.<GuardianEntity>func_220322_a(GuardianEntity::new, EntityClassification.MONSTER).func_220321_a(0.85F, 0.85F));
    public static final EntityType<ElderGuardianEntity> field_200802_p = register("elder_guardian", Builder.<ElderGuardianEntity>func_220322_a(ElderGuardianEntity::new, EntityClassification.MONSTER).func_220321_a(1.9975F, 1.9975F));
    public static final EntityType<BlazeEntity> field_200792_f = register("blaze", Builder.<BlazeEntity>func_220322_a(BlazeEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F));
    public static final EntityType<SlimeEntity> field_200743_ai = register("slime", Builder.<SlimeEntity>func_220322_a(SlimeEntity::new, EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
    public static final EntityType<PiglinEntity> field_233591_ai_ = register("piglin", Builder.<PiglinEntity>func_220322_a(PiglinEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    // Kinds the mod compares against but never makes: the stand-in has no class for them.
    public static final EntityType<?> field_200760_az = register("wither", Builder.create(EntityClassification.MONSTER).func_220321_a(0.9F, 3.5F));
    /**
     * Asking any of these kinds for a new entity gives null in this stub, where Minecraft builds
     * the entity.
     */
    public static final EntityType<?> field_200771_K = register("magma_cube", Builder.create(EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
    public static final EntityType<?> field_200811_y = register("ghast", Builder.create(EntityClassification.MONSTER).func_220321_a(4.0F, 4.0F));
    public static final EntityType<?> field_233592_ba_ = register("zombified_piglin", Builder.create(EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<?> field_233589_aE_ = register("strider", Builder.create(EntityClassification.CREATURE).func_220321_a(0.9F, 1.7F));
    public static final EntityType<?> field_200741_ag = register("skeleton", Builder.create(EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F));
    public static final EntityType<?> field_200722_aA = register("wither_skeleton", Builder.create(EntityClassification.MONSTER).func_220321_a(0.7F, 2.4F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final float width;
    private final float height;

    /**
     * Keeps only the factory, classification and size. Minecraft's constructor also takes flags,
     * for example whether the kind can be summoned or is immune to fire, plus its tracking range
     * and update interval.
     */
    public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String key, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(key);
        type.setRegistryName(key);
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    @Nullable
    public T func_200721_a(World worldIn) {
        return factory.create(this, worldIn);
    }

    float width() {
        return width;
    }

    float height() {
        return height;
    }

    @Override
    public String toString() {
        return "entity type " + getRegistryName();
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factoryIn, EntityClassification classificationIn) {
            this.factory = factoryIn;
            this.classification = classificationIn;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factoryIn, EntityClassification classificationIn) {
            return new Builder<>(factoryIn, classificationIn);
        }

        /** A kind that is never made through its type. */
        public static <T extends Entity> Builder<T> create(EntityClassification classificationIn) {
            return new Builder<>((type, world) -> null, classificationIn);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }

    @FunctionalInterface
    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }
}
