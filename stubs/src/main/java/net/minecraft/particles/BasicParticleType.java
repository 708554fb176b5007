// Stand-in for Minecraft's net.minecraft.particles.BasicParticleType: a particle with no parameters.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
}
