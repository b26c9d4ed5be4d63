// Stand-in for Minecraft 1.16.5: a hostile mob and its spawn rule.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MonsterEntity extends MobEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos,
			Random random) {
		// No light level is checked here, unlike vanilla, which also requires a dark enough spot.
		return world.func_175659_aa() != Difficulty.PEACEFUL && world.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151579_a;
	}
}
