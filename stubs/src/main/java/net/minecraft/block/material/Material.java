// Stand-in for Minecraft's net.minecraft.block.material.Material: what a block is made of.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material("air", false);
    public static final Material field_151577_b = new Material("organic", false);
    public static final Material field_151576_e = new Material("rock", false);
    public static final Material field_151575_d = new Material("wood", false);
    public static final Material field_151586_h = new Material("water", true);
    public static final Material field_151587_i = new Material("lava", true);
    public static final Material field_151584_j = new Material("leaves", false);
    public static final Material field_151585_k = new Material("plants", false);
    public static final Material field_151582_l = new Material("tall_plants", false);
    public static final Material field_151581_o = new Material("fire", false);
    public static final Material field_151595_p = new Material("sand", false);
    public static final Material field_151594_q = new Material("miscellaneous", false);

    private final String name;
    private final boolean isLiquid;

    private Material(String name, boolean isLiquid) {
        this.name = name;
        this.isLiquid = isLiquid;
    }

    public boolean func_76224_d() {
        return isLiquid;
    }

    @Override
    public String toString() {
        return name;
    }
}
