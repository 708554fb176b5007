// Stand-in for Minecraft's net.minecraft.network.datasync.EntityDataManager: an entity's tracked values.
// Keys are numbered per entity class, after those of its superclasses.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * No id limit here; Minecraft rejects ids above 254.
     */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Integer next = NEXT_ID_MAP.get(c);
            if (next != null) {
                id = next;
                break;
            }
        }
        NEXT_ID_MAP.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.getId())) {
            throw new IllegalArgumentException("Data slot " + key.getId() + " is already set up for " + entity);
        }
        entries.put(key.getId(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key.getId())) {
            throw new IllegalArgumentException("Data slot " + key.getId() + " was never set up for " + entity);
        }
        return (T) entries.get(key.getId());
    }

    /**
     * Never tells the entity or marks data to send, unlike Minecraft when the value changes.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        entries.put(key.getId(), key.getSerializer().copyValue(value));
    }
}
