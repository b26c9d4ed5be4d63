/*
 * Registers the piedra_antifantica item and exposes it through an injected static. The mod's
 * creative tab uses that static as its icon.
 */
package net.gallatix.vecimod.item;

import net.gallatix.vecimod.VecimodModElements;
import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Element for the piedra antifantica, a plain item that the arana infectada drops.
 */
@VecimodModElements.ModElement.Tag
public class PiedraAntifanticaItem extends VecimodModElements.ModElement {
	/**
	 * Forge fills this field after the item is registered. Before that it reads null.
	 */
	@ObjectHolder("vecimod:piedra_antifantica")
	public static final Item block = null;

	public PiedraAntifanticaItem(VecimodModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		// The supplier reads VeciModBasicItemGroup.tab only when registration calls it, not when
		// it is added to the list.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(VeciModBasicItemGroup.tab).func_200917_a(64))
				.setRegistryName("piedra_antifantica"));
	}
}
