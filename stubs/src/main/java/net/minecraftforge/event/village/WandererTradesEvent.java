// Stand-in for Forge's net.minecraftforge.event.village.WandererTradesEvent: the wandering trader's
// generic and rare trade lists, which listeners may add to.
package net.minecraftforge.event.village;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.eventbus.api.Event;

public class WandererTradesEvent extends Event {
    protected List<VillagerTrades.ITrade> generic;
    protected List<VillagerTrades.ITrade> rare;

    public WandererTradesEvent(List<VillagerTrades.ITrade> generic, List<VillagerTrades.ITrade> rare) {
        this.generic = generic;
        this.rare = rare;
    }

    public List<VillagerTrades.ITrade> getGenericTrades() {
        return generic;
    }

    public List<VillagerTrades.ITrade> getRareTrades() {
        return rare;
    }
}
