/*
 * Queues the antifantica portal block and its igniter item for registration. Once registered, the
 * block is exposed through an injected static. CustomPortalBlock sets its own registry name and
 * can place its default state in a world.
 */
package net.gallatix.vecimod.world.dimension;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.item.DimensionAntifanticaItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Element for the antifantica dimension's igniter item and its portal block.
 */
@VecimodModElements.ModElement.Tag
public class DimensionAntifanticaDimension extends VecimodModElements.ModElement {
	/**
	 * Injected by Forge after block registration and null until then. Tests compare placed blocks
	 * against it.
	 */
	@ObjectHolder("vecimod:dimension_antifantica_portal")
	public static final CustomPortalBlock portal = null;

	public DimensionAntifanticaDimension(VecimodModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		// The registry name is set in the block's constructor, so this supplier needs no
		// setRegistryName call.
		elements.blocks.add(() -> new CustomPortalBlock());
		// The item's name, dimension_antifantica, is what Host.item and the registry lookups
		// resolve.
		elements.items.add(() -> new DimensionAntifanticaItem().setRegistryName("dimension_antifantica"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			// The block takes its properties from the material passed in. Its registry name is
			// fixed by the next line.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E));
			setRegistryName("dimension_antifantica_portal");
		}

		/**
		 * Places the portal block at the position.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			// Writes the block's default state from func_176223_P at the position, replacing
			// whatever was there.
			world.func_175656_a(pos, func_176223_P());
		}
	}
}
