// Stand-in for Minecraft 1.16.5: targets whoever hurt the mob.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
	/**
	 * Excluded attacker types are ignored; vanilla never targets them.
	 */
	public HurtByTargetGoal(MobEntity mob, Class<?>... excludedTypes) {
		super(mob);
	}

	@Override
	public boolean shouldExecute() {
		return mob.revengeTarget != null;
	}

	@Override
	public void startExecuting() {
		mob.attackTarget = mob.revengeTarget;
	}
}
