// Stand-in for Minecraft 1.16.5: the attribute map of each living entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	public static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();
	static {
		// Only the player's map is set here, while Minecraft fills one for every living type.
		MAPS.put(EntityType.PLAYER, LivingEntity.livingAttributes().func_233813_a_());
	}
}
