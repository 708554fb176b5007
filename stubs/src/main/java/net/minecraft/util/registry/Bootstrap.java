// Stand-in for Minecraft's net.minecraft.util.registry.Bootstrap: makes the game's own blocks, items,
// effects, enchantments and entity types before any mod loads.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static synchronized void register() {
        if (!isBootstrapped) {
            isBootstrapped = true;
            for (Class<?> vanilla : new Class<?>[] {Blocks.class, Items.class, Effects.class, Enchantments.class, EntityType.class}) {
                try {
                    Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Unable to load the game's registries", e);
                }
            }
        }
    }
}
