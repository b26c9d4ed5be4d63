// Stand-in for Minecraft 1.16.5: a block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos extends Vector3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public BlockPos func_177977_b() {
		return func_177972_a(Direction.DOWN);
	}

	public BlockPos func_177972_a(Direction d) {
		return new BlockPos(func_177958_n() + d.x, func_177956_o() + d.y, func_177952_p() + d.z);
	}
}
