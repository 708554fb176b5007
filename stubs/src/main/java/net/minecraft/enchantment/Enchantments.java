// Stand-in for Minecraft's net.minecraft.enchantment.Enchantments: the game's enchantments that the
// mod's rules name.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only five of Minecraft's enchantments.
 */
public class Enchantments {
    private static final EquipmentSlotType[] ARMOR_SLOTS = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
    private static final EquipmentSlotType[] FEET = {EquipmentSlotType.FEET};
    public static final Enchantment field_92091_k = register("thorns", new ThornsEnchantment(Enchantment.Rarity.VERY_RARE, ARMOR_SLOTS));
    public static final Enchantment DEPTH_STRIDER = register("depth_strider", new DepthStriderEnchantment(Enchantment.Rarity.RARE, FEET));
    public static final Enchantment FROST_WALKER = register("frost_walker", new FrostWalkerEnchantment(Enchantment.Rarity.RARE, FEET));
    public static final Enchantment SOUL_SPEED = register("soul_speed", new SoulSpeedEnchantment(Enchantment.Rarity.VERY_RARE, FEET));
    public static final Enchantment field_185296_A = register("mending", new MendingEnchantment(Enchantment.Rarity.RARE, EquipmentSlotType.values()));

    private static Enchantment register(String name, Enchantment enchantment) {
        enchantment.setRegistryName(name);
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }
}
