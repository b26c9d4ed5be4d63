// Stand-in for Minecraft 1.16.5: a goal of a mob; by default its condition never holds.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class Goal {
	protected final MobEntity mob;

	protected Goal(MobEntity mob) {
		this.mob = mob;
	}

	public boolean shouldExecute() {
		// This stub gives false, while in Minecraft this method is abstract.
		return false;
	}

	public void startExecuting() {
	}
}
