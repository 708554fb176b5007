// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT: a named map of values, as saved data keeps
// them. Numbers keep their NBT type (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double; 99 is any).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> keySet() {
        return values.keySet();
    }

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        int actual = typeOf(values.get(key));
        return actual == type || (type == 99 && actual >= 1 && actual <= 6);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void putShort(String key, short value) {
        values.put(key, value);
    }

    public short func_74765_d(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }

    /** Booleans are kept as bytes, as in saved data. */
    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        Object value = values.get(key);
        return value instanceof Number && ((Number) value).byteValue() != 0;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    /**
     * Takes any object, where Minecraft takes only NBT tags.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * The element type is not checked here. Minecraft gives an empty list when a non-empty list
     * holds another type.
     */
    public ListNBT getList(String key, int type) {
        Object value = values.get(key);
        return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
    }

    public CompoundNBT copy() {
        CompoundNBT copy = new CompoundNBT();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(), value instanceof CompoundNBT ? ((CompoundNBT) value).copy()
                    : value instanceof ListNBT ? ((ListNBT) value).copy() : value);
        }
        return copy;
    }

    static int typeOf(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof ListNBT) return 9;
        if (value instanceof CompoundNBT) return 10;
        return 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
