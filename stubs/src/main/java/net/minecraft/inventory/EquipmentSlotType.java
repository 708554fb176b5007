// Stand-in for Minecraft's net.minecraft.inventory.EquipmentSlotType: hands and armour slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(Group.HAND, 0), OFFHAND(Group.HAND, 1), FEET(Group.ARMOR, 0), LEGS(Group.ARMOR, 1), CHEST(Group.ARMOR, 2), HEAD(Group.ARMOR, 3);

    private final Group slotType;
    private final int index;

    EquipmentSlotType(Group slotType, int index) {
        this.slotType = slotType;
        this.index = index;
    }

    public Group func_188453_a() {
        return slotType;
    }

    public int func_188454_b() {
        return index;
    }

    public enum Group {
        HAND, ARMOR
    }
}
