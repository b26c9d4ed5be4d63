// Stand-in for Minecraft 1.16.5: runs while the mob has a live attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(MobEntity mob, double speed, boolean useLongMemory) {
		super(mob);
	}

	@Override
	public boolean shouldExecute() {
		return mob.attackTarget != null && mob.attackTarget.isAlive();
	}
}
