/*
 * An item that, when used on a block face, tries to open a portal in the block next to that face
 * and then runs a procedure with the world and that position. The use fails before anything else
 * happens if the player may not edit there. A portal is spawned, and the item loses one point of
 * durability, only when the target block is air. The procedure runs on every use that passes the
 * edit check, whether or not a portal appeared.
 */
package net.gallatix.vecimod.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
import net.gallatix.vecimod.procedures.DimensionAntifanticaAlActivarElPortalProcedure;
import net.gallatix.vecimod.world.dimension.DimensionAntifanticaDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class DimensionAntifanticaItem extends Item {
	/**
	 * Forge fills this holder with the item registered under that name; until then it stays null.
	 */
	@ObjectHolder("vecimod:dimension_antifantica")
	public static final Item block = null;

	public DimensionAntifanticaItem() {
		// Gives the item 64 durability, so each portal it opens uses up one point of it.
		super(new Item.Properties().func_200916_a(VeciModBasicItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the block beside the clicked face; for example, clicking the top of the
		// block at (0, 64, 0) targets (0, 65, 0).
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		if (world.func_175623_d(pos)) {
			DimensionAntifanticaDimension.portal.portalSpawn(world, pos);
			// The callback plays the break effect for the hand in use if this damage breaks the
			// item.
			itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		}

		// The procedure gets the world and the target's integer coordinates in a map under the
		// keys world, x, y and z.
		DimensionAntifanticaAlActivarElPortalProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", (world)),
				new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		return ActionResultType.SUCCESS;
	}
}
