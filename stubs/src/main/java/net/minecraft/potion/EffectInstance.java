// Stand-in for Minecraft's net.minecraft.potion.EffectInstance: an effect with a duration in ticks and
// an amplifier.
package net.minecraft.potion;

public class EffectInstance implements Comparable<EffectInstance> {
    private final Effect potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn) {
        this(potionIn, durationIn, amplifierIn, false, true);
    }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.ambient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public EffectInstance(EffectInstance other) {
        this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    public Effect func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    /** Takes a stronger amplifier, or a longer duration at the same amplifier; true if changed. */
    public boolean combine(EffectInstance other) {
        // Throws here, where Minecraft only logs a warning.
        if (potion != other.potion) {
            throw new IllegalArgumentException("Only an instance of the same effect can be merged in");
        }
        boolean changed = false;
        // A weaker but longer effect is dropped here, not kept hidden as in Minecraft.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient && (!other.ambient || changed)) {
            ambient = other.ambient;
            changed = true;
        }
        return changed;
    }

    /** One tick of the effect: counts the duration down; false once it has run out. */
    public boolean tick() {
        // Applies nothing to an entity, unlike Minecraft's tick.
        if (duration > 0) {
            --duration;
        }
        return duration > 0;
    }

    @Override
    public int compareTo(EffectInstance other) {
        // Duration only; Minecraft also orders by ambience and colour.
        return Integer.compare(duration, other.duration);
    }

    @Override
    public String toString() {
        return potion.func_76393_a() + " level " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
