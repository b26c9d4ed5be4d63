package net.gallatix.vecimod.itemgroup;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.item.PiedraAntifanticaItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Element for the mod's creative tab, which holds every mod item and spawn egg.
 */
@VecimodModElements.ModElement.Tag
public class VeciModBasicItemGroup extends VecimodModElements.ModElement {
	/**
	 * Set in initElements, before the item suppliers that read it are called at registry time.
	 */
	public static ItemGroup tab;

	public VeciModBasicItemGroup(VecimodModElements instance) {
		// 101 is this element's identifier within the mod element list.
		super(instance, 101);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabveci_mod_basic") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// This runs only on the client, once the holder has been filled; before
				// registration it would be null.
				return new ItemStack(PiedraAntifanticaItem.block);
			}
		};
	}
}
