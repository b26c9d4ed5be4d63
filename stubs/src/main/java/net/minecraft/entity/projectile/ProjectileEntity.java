// Stand-in for Minecraft 1.16.5: a projectile, its shooter and its launch.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void setShooter(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// A zero direction gives NaN motion, unlike vanilla; facing rotation is not updated
		// either.
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * inaccuracy;
		motion = new Vector3d((x / length + field_70146_Z.nextGaussian() * spread) * velocity,
				(y / length + field_70146_Z.nextGaussian() * spread) * velocity, (z / length + field_70146_Z.nextGaussian() * spread) * velocity);
	}
}
