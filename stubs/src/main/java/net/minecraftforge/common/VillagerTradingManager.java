// Stand-in for Forge's net.minecraftforge.common.VillagerTradingManager: when the server loads trades,
// posts WandererTradesEvent and keeps the lists it ends with as the wandering trader's trades.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.event.village.WandererTradesEvent;

public class VillagerTradingManager {
    public static void loadTrades() {
        List<VillagerTrades.ITrade> generic = new ArrayList<>();
        List<VillagerTrades.ITrade> rare = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        VillagerTrades.field_221240_b.put(1, generic.toArray(new VillagerTrades.ITrade[0]));
        VillagerTrades.field_221240_b.put(2, rare.toArray(new VillagerTrades.ITrade[0]));
    }
}
