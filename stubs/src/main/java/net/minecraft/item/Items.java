// Stand-in for Minecraft 1.16.5: the vanilla items the mod and its tests use.
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items {
	public static final Item field_190931_a = new BlockItem(Blocks.field_150350_a, new Item.Properties());
	public static final Item field_151014_N = new BlockItem(Blocks.field_150464_aj, new Item.Properties());
	public static final Item field_151116_aA = new Item(new Item.Properties());
	public static final Item ICE = new BlockItem(Blocks.field_150432_aD, new Item.Properties());
}
