// Stand-in for Minecraft 1.16.5: each tick, the lowest-numbered goal whose condition holds runs.
package net.minecraft.entity.ai.goal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	public Goal running;

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new AbstractMap.SimpleEntry<>(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	/**
	 * Runs one goal per tick; the real selector keeps several running.
	 */
	public void tick() {
		running = null;
		for (Map.Entry<Integer, Goal> goal : goals)
			if (goal.getValue().shouldExecute()) {
				running = goal.getValue();
				running.startExecuting();
				return;
			}
	}
}
