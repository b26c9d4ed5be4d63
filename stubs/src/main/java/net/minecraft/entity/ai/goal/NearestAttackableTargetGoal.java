// Stand-in for Minecraft 1.16.5: targets the nearest living entity of a class within follow range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Class<T> targetClass;
	private LivingEntity nearestTarget;

	/**
	 * checkSight and nearbyOnly are ignored, and no one-in-ten chance gates each search as
	 * vanilla's default does.
	 */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob);
		this.targetClass = targetClass;
	}

	@Override
	public boolean shouldExecute() {
		nearestTarget = null;
		for (Entity entity : mob.field_70170_p.entities)
			if (targetClass.isInstance(entity) && entity != mob && entity.isAlive()
					&& mob.distanceTo(entity) <= mob.getAttributeValue(Attributes.FOLLOW_RANGE)
					&& (nearestTarget == null || mob.distanceTo(entity) < mob.distanceTo(nearestTarget)))
				nearestTarget = (LivingEntity) entity;
		return nearestTarget != null;
	}

	@Override
	public void startExecuting() {
		mob.attackTarget = nearestTarget;
	}
}
