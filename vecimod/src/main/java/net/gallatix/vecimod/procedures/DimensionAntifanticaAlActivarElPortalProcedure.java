package net.gallatix.vecimod.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs when the igniter is used: plays the portal trigger sound at the target block.
 */
public class DimensionAntifanticaAlActivarElPortalProcedure {
	/**
	 * Needs "world" and boxed Integer x, y and z; a missing key or a Double fails on the cast to
	 * int.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		World world = (World) dependencies.get("world");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// A null player means everyone nearby hears it, at the block's corner, with volume and
		// pitch 1.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.trigger")),
				SoundCategory.BLOCKS, 1, 1);
	}
}
