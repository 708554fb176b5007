// Stand-in for Minecraft's net.minecraft.inventory.EquipmentSlotType: hands and armour slots; the index
// of an armour slot counts from the feet up.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlotType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
