// Stand-in for Minecraft 1.16.5: a particle type.
package net.minecraft.particles;

public interface IParticleData {
}
