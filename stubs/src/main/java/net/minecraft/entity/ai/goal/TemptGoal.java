// Stand-in for Minecraft 1.16.5: runs while a player within 10 holds a tempting item.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.Hand;

public class TemptGoal extends Goal {
	private final Ingredient temptItem;

	/**
	 * Speed and scaredByPlayerMovement are ignored, and there is no cooldown after tempting ends,
	 * unlike vanilla.
	 */
	public TemptGoal(MobEntity mob, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		super(mob);
		this.temptItem = temptItem;
	}

	@Override
	public boolean shouldExecute() {
		return mob.field_70170_p.entities.stream().anyMatch(entity -> entity instanceof PlayerEntity && mob.distanceTo(entity) <= 10
				&& (temptItem.test(((PlayerEntity) entity).func_184586_b(Hand.MAIN_HAND)) || temptItem.test(((PlayerEntity) entity).func_184586_b(Hand.OFF_HAND))));
	}
}
