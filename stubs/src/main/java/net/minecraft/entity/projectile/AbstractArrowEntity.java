// Stand-in for Minecraft 1.16.5: an arrow that flies with gravity, sticks in blocks and hits living entities.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	public double damage = 2;
	public int knockback;
	public boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		setShooter(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	/** Moves by the motion in four steps: a living entity in the way is hit, a non-air block stops it in the ground. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
		for (int step = 1; step <= 4; step++) {
			double px = x + motion.field_72450_a * step / 4, py = y + motion.field_72448_b * step / 4, pz = z + motion.field_72449_c * step / 4;
			for (Entity entity : new ArrayList<>(field_70170_p.entities))
				if (entity instanceof LivingEntity && entity != func_234616_v_() && entity.isAlive() && entity.isInside(px, py, pz)) {
					LivingEntity living = (LivingEntity) entity;
					// Damage here is the raw field; vanilla multiplies it by the arrow's speed,
					// rounds up, adds a random bonus when critical and applies knockback.
					living.func_70097_a(new DamageSource("arrow", func_234616_v_()), (float) damage);
					living.func_85034_r(living.func_85035_bI() + 1);
					func_184548_a(living);
					func_70106_y();
					return;
				}
			if (!field_70170_p.func_175623_d(new BlockPos(px, py, pz))) {
				setPosition(px, py, pz);
				field_70254_i = true;
				return;
			}
		}
		setPosition(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c);
		// Only gravity alters motion here; vanilla also multiplies it by 0.99 each tick, or 0.6 in
		// water.
		motion = new Vector3d(motion.field_72450_a, motion.field_72448_b - 0.05, motion.field_72449_c);
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
