package net.gallatix.vecimod.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

/**
 * Runs every tick of the ice bullet's flight: leaves one snowball particle where it is.
 */
public class LanzahieloAlBalaEstarVolandoProcedure {
	/**
	 * Needs boxed Double coordinates; Integer values fail on the casts.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		World world = (World) dependencies.get("world");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		// Zero speed keeps the particle where the bullet was this tick.
		world.func_195594_a(ParticleTypes.field_197593_D, x, y, z, 0, 0, 0);
	}
}
