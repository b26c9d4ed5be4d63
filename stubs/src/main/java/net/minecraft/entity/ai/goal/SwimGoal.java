// Stand-in for Minecraft 1.16.5: swims; its condition never holds here.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	/**
	 * This goal never runs here, while Minecraft runs it in water or lava.
	 */
	public SwimGoal(MobEntity mob) {
		super(mob);
	}
}
