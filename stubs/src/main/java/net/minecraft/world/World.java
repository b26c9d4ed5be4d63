// Stand-in for Minecraft 1.16.5: blocks (default air), light (default 15), difficulty, entities, and a record of sounds and particles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, Integer> light = new HashMap<>();
	public Difficulty difficulty = Difficulty.NORMAL;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Record> sounds = new ArrayList<>();
	public final List<Record> particles = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Vanilla returns false when the state is unchanged; this stores the state and returns true
	 * every time.
	 */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
	}

	/**
	 * One stored level serves all light here; vanilla subtracts amount from sky light only, then
	 * takes the greater of that and block light.
	 */
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, light.getOrDefault(pos, 15) - amount);
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		sounds.add(new Record(sound, x, y, z));
	}

	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Record(particle, x, y, z));
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public Difficulty func_175659_aa() {
		return difficulty;
	}

	/** A sound played or a particle added, and where. */
	public static class Record {
		public final Object what;
		public final double x, y, z;

		Record(Object what, double x, double y, double z) {
			this.what = what;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
