// Stand-in for Minecraft 1.16.5: the block materials the mod and its tests use.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151577_b = new Material();
	public static final Material field_151588_w = new Material();
	public static final Material field_151585_k = new Material();
	public static final Material field_151567_E = new Material();
}
