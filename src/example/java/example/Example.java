/*
 * Loads the mod from the current directory, prints how many enchantments, effects, potions, blocks
 * and entity types its namespace registered, then plays a short scene in a new world. A player
 * hits a zombie with a golden sword carrying two of the mod's enchantments, and the world ticks
 * once. The player then uses a golden sword carrying a third enchantment, and the world ticks 20
 * times. After each step, describe prints an entity's type, health and active effects. Every
 * registry read and enchantment lookup depends on loadMods having run first.
 */
package example;

import java.nio.file.Paths;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Does the host's part: loads the mod through the stand-in loader, then plays a little. */
public class Example {

    public static void main(String[] args) {
        // Must come first: the counts and the name lookups below only find what this load
        // registered.
        ModLoader.get().loadMods(Paths.get("."));
        // Each count keeps only keys in the mod's namespace, so vanilla entries sharing these
        // registries are left out.
        System.out.println("Registered under coldenchants2: " + count(ForgeRegistries.ENCHANTMENTS.getKeys()) + " enchantments, "
                + count(ForgeRegistries.POTIONS.getKeys()) + " effects, " + count(ForgeRegistries.POTION_TYPES.getKeys()) + " potions, "
                + count(ForgeRegistries.BLOCKS.getKeys()) + " blocks, " + count(ForgeRegistries.ENTITIES.getKeys()) + " entity types");

        ServerWorld world = new ServerWorld();
        ServerPlayerEntity steve = new ServerPlayerEntity(world, "Steve");
        steve.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(steve);
        // The zombie is built from its entity type and added to the world as the player was, 1.5
        // blocks further along z.
        ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world);
        zombie.func_70107_b(0.5, 64, 2.0);
        world.func_217376_c(zombie);

        ItemStack sword = new ItemStack(Items.field_151010_B);
        // Both enchantments go on one stack at level 1, and the names must match the registered
        // paths exactly.
        sword.func_77966_a(enchantment("wither"), 1);
        sword.func_77966_a(enchantment("blinding"), 1);
        steve.func_184201_a(EquipmentSlotType.MAINHAND, sword);
        steve.func_71059_n(zombie);
        System.out.println("Steve hits a zombie with a golden sword of Wither and Blinding: " + describe(zombie));

        // A single tick, so the next line shows the zombie one tick after the hit.
        world.func_72835_b(() -> true);
        System.out.println("One tick later: " + describe(zombie));

        ItemStack wand = new ItemStack(Items.field_151010_B);
        wand.func_77966_a(enchantment("levitate"), 1);
        steve.func_184201_a(EquipmentSlotType.MAINHAND, wand);
        // Uses the item the way the server handles a right click in the main hand.
        steve.field_71134_c.func_187250_a(steve, world, wand, Hand.MAIN_HAND);
        System.out.println("Steve uses a golden sword of Levitate: " + describe(steve));
        // Twenty ticks pass before the player is described again, so the output shows the state
        // after that span and not at the moment of use.
        for (int i = 0; i < 20; i++) {
            world.func_72835_b(() -> true);
        }
        System.out.println("20 ticks later: " + describe(steve));
    }

    /**
     * Callers pass only the path: for example "wither" becomes coldenchants2:wither.
     */
    private static net.minecraft.enchantment.Enchantment enchantment(String name) {
        return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("coldenchants2", name));
    }

    /**
     * Keeps a key only when its namespace equals coldenchants2, so coldenchants2:wither counts and
     * minecraft:sharpness does not.
     */
    private static long count(java.util.Set<ResourceLocation> keys) {
        return keys.stream().filter(key -> key.func_110624_b().equals("coldenchants2")).count();
    }

    /**
     * Builds "path health current/max, effects [a; b]", with each effect's toString joined by "; "
     * inside brackets, and "[]" when there is none.
     */
    private static String describe(LivingEntity entity) {
        return entity.func_200600_R().getRegistryName().func_110623_a() + " health " + entity.func_110143_aJ() + "/" + entity.func_110138_aP()
                + ", effects " + entity.func_70651_bq().stream().map(Object::toString).collect(Collectors.joining("; ", "[", "]"));
    }
}
