// Stand-in for Minecraft 1.16.5: runs while the mob has been hurt by someone.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class PanicGoal extends Goal {
	public PanicGoal(MobEntity mob, double speed) {
		super(mob);
	}

	@Override
	public boolean shouldExecute() {
		return mob.revengeTarget != null;
	}
}
