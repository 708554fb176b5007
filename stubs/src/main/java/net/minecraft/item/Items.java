// Stand-in for Minecraft's net.minecraft.item.Items: the items the mod names, and those its jobs are
// used with (swords, axes, tools, armour, a trident, a bow, a shield).
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the items listed, each built at class load. Tools and weapons get no attack speed,
 * and no item gets a creative tab. In Minecraft, tool constructors also take a speed and items are
 * placed in tabs.
 */
public class Items {
    public static final Item AIR = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
    public static final Item field_221574_b = register("stone", new BlockItem(Blocks.field_150348_b, new Item.Properties()));
    public static final Item field_221582_j = register("oak_log", new BlockItem(Blocks.field_196617_K, new Item.Properties()));
    public static final Item field_221548_A = register("sand", new BlockItem(Blocks.SAND, new Item.Properties()));
    public static final Item field_151134_bR = register("enchanted_book", new EnchantedBookItem(new Item.Properties().maxStackSize(1)));
    public static final Item field_151079_bi = register("ender_pearl", new Item(new Item.Properties().maxStackSize(16)));
    public static final Item field_151126_ay = register("snowball", new Item(new Item.Properties().maxStackSize(16)));
    public static final Item field_151065_br = register("blaze_powder", new Item(new Item.Properties()));
    public static final Item field_151062_by = register("experience_bottle", new Item(new Item.Properties()));
    public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
    public static final Item field_151111_aL = register("compass", new CompassItem(new Item.Properties()));
    public static final Item field_151082_bd = register("beef", new Item(new Item.Properties()));
    public static final Item field_179561_bm = register("mutton", new Item(new Item.Properties()));
    public static final Item field_151147_al = register("porkchop", new Item(new Item.Properties()));
    public static final Item field_179558_bo = register("rabbit", new Item(new Item.Properties()));
    public static final Item field_151024_Q = register("leather_helmet", new ArmorItem(ArmorMaterial.LEATHER, EquipmentSlotType.HEAD, new Item.Properties()));
    public static final Item field_151027_R = register("leather_chestplate", new ArmorItem(ArmorMaterial.LEATHER, EquipmentSlotType.CHEST, new Item.Properties()));
    public static final Item field_151026_S = register("leather_leggings", new ArmorItem(ArmorMaterial.LEATHER, EquipmentSlotType.LEGS, new Item.Properties()));
    public static final Item field_151021_T = register("leather_boots", new ArmorItem(ArmorMaterial.LEATHER, EquipmentSlotType.FEET, new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, new Item.Properties()));
    public static final Item field_151036_c = register("iron_axe", new AxeItem(ItemTier.IRON, 6.0F, new Item.Properties()));
    public static final Item field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, new Item.Properties()));
    public static final Item field_151011_C = register("golden_shovel", new ShovelItem(ItemTier.GOLD, 1.5F, new Item.Properties()));
    public static final Item field_151005_D = register("golden_pickaxe", new PickaxeItem(ItemTier.GOLD, 1, new Item.Properties()));
    public static final Item field_151006_E = register("golden_axe", new AxeItem(ItemTier.GOLD, 6.0F, new Item.Properties()));
    public static final Item field_151013_M = register("golden_hoe", new HoeItem(ItemTier.GOLD, 0, new Item.Properties()));
    public static final Item field_203184_eO = register("trident", new TridentItem(new Item.Properties().maxDamage(250)));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().maxDamage(384)));
    public static final Item field_185159_cQ = register("shield", new ShieldItem(new Item.Properties().maxDamage(336)));

    private static Item register(String name, Item item) {
        item.setRegistryName(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
