// Stand-in for Minecraft 1.16.5: a kind of damage, and the entity that caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public final String type;
	public final Entity trueSource;

	public DamageSource(String type) {
		this(type, null);
	}

	public DamageSource(String type, Entity trueSource) {
		this.type = type;
		this.trueSource = trueSource;
	}
}
