// Stand-in for Minecraft's net.minecraft.item.ItemTier: tool materials (durability, attack damage).
package net.minecraft.item;

/**
 * Iron and gold only; Minecraft has more tiers.
 */
public enum ItemTier {
    IRON(250, 2.0F),
    GOLD(32, 0.0F);

    private final int maxUses;
    private final float attackDamage;

    ItemTier(int maxUses, float attackDamage) {
        this.maxUses = maxUses;
        this.attackDamage = attackDamage;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
