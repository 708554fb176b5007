// Stand-in for Minecraft's net.minecraft.particles.IParticleData. Particles are accepted and not drawn.
package net.minecraft.particles;

public interface IParticleData {
}
