package com.calrolix.coldenchants2;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's side in tests: the mod loaded once by the stand-in loader, and worlds to play in. */
public final class Game {
    /** The top of the flat ground: entities stand at this y. */
    public static final int GROUND = 64;
    private static boolean loaded;

    private Game() {
    }

    /** Loads the mod once per JVM; configs come from target/test-game/config (none: defaults). */
    public static synchronized void load() {
        if (!loaded) {
            ModLoader.get().loadMods(Paths.get(System.getProperty("game.dir", "target/test-game")));
            loaded = true;
        }
    }

    public static ServerWorld world() {
        load();
        return new ServerWorld();
    }

    public static ServerPlayerEntity player(ServerWorld world) {
        ServerPlayerEntity player = new ServerPlayerEntity(world, "Steve");
        player.func_70107_b(0.5D, GROUND, 0.5D);
        world.func_217376_c(player);
        return player;
    }

    public static <T extends Entity> T spawn(World world, EntityType<T> type, double x, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, GROUND, z);
        world.func_217376_c(entity);
        return entity;
    }

    public static Enchantment enchantment(String name) {
        load();
        return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(ColdEnchants2.MOD_ID, name));
    }

    public static ItemStack enchanted(Item item, String name, int level) {
        ItemStack stack = new ItemStack(item);
        stack.func_77966_a(enchantment(name), level);
        return stack;
    }

    public static ItemStack equip(ServerPlayerEntity player, EquipmentSlotType slot, Item item, String name, int level) {
        ItemStack stack = enchanted(item, name, level);
        player.func_184201_a(slot, stack);
        return stack;
    }

    /** The player uses the item in the main hand, as the server handles a right click. */
    public static void use(ServerPlayerEntity player) {
        player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b(() -> true);
        }
    }

    /** Ticks the world until the condition holds, at most max times; says whether it holds. */
    public static boolean tickUntil(World world, int max, BooleanSupplier condition) {
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
            tick(world, 1);
        }
        return condition.getAsBoolean();
    }
}
