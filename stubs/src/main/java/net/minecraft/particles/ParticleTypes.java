// Stand-in for Minecraft 1.16.5: the particle types the mod adds.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197607_R = new IParticleData() {
	};
	public static final IParticleData field_197593_D = new IParticleData() {
	};
}
