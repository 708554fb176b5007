// Stand-in for Minecraft's net.minecraft.particles.ParticleTypes: the particles the mod names.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197599_J = new BasicParticleType();
    public static final BasicParticleType field_239812_C_ = new BasicParticleType();
}
