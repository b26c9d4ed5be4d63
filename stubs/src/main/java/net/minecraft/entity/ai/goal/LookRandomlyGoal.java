// Stand-in for Minecraft 1.16.5: looks around; its condition never holds here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	/**
	 * This goal never runs here, while Minecraft starts it by random chance.
	 */
	public LookRandomlyGoal(MobEntity mob) {
		super(mob);
	}
}
