// Stand-in for Minecraft's net.minecraft.block.material.Material: what a block is made of.
package net.minecraft.block.material;

/**
 * Only liquidity is kept, unlike Minecraft's Material, which also records solidity, flammability,
 * replaceability and map color.
 */
public final class Material {
    public static final Material field_151579_a = new Material("air", false);
    public static final Material ORGANIC = new Material("organic", false);
    public static final Material ROCK = new Material("rock", false);
    public static final Material WOOD = new Material("wood", false);
    public static final Material WATER = new Material("water", true);
    public static final Material LAVA = new Material("lava", true);
    public static final Material field_151584_j = new Material("leaves", false);
    public static final Material PLANTS = new Material("plants", false);
    public static final Material TALL_PLANTS = new Material("tall_plants", false);
    public static final Material FIRE = new Material("fire", false);
    public static final Material field_151595_p = new Material("sand", false);
    public static final Material MISCELLANEOUS = new Material("miscellaneous", false);

    private final String name;
    private final boolean isLiquid;

    private Material(String name, boolean isLiquid) {
        this.name = name;
        this.isLiquid = isLiquid;
    }

    public boolean isLiquid() {
        return isLiquid;
    }

    @Override
    public String toString() {
        return name;
    }
}
