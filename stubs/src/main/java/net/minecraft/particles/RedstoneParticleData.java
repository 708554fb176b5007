// Stand-in for Minecraft's net.minecraft.particles.RedstoneParticleData: a coloured dust particle.
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public RedstoneParticleData(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        // Fourth value is not clamped, unlike Minecraft.
        this.alpha = alpha;
    }
}
