// Stand-in for Minecraft 1.16.5: wanders; its condition never holds here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RandomWalkingGoal extends Goal {
	/**
	 * This goal never runs here, while Minecraft starts it by random chance.
	 */
	public RandomWalkingGoal(MobEntity mob, double speed) {
		super(mob);
	}
}
