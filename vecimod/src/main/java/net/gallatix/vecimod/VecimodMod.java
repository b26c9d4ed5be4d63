/*
 * Entry point of the vecimod mod. Its constructor builds the element collection first and then
 * registers this object on the active mod's event bus. When each registry event fires, the
 * matching handler reads that element list's suppliers and registers the results. Common setup is
 * passed to every element in the order the collection sorted them.
 */
package net.gallatix.vecimod;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs for the mod: it gathers the elements and hands their blocks, items
 * and entity types to the registries, then runs each element's setup.
 */
@Mod("vecimod")
public class VecimodMod {
	public final VecimodModElements elements;

	public VecimodMod() {
		elements = new VecimodModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// The suppliers are read only now, at registry time, not when the elements were built. An
		// empty list gives an empty array and registers nothing.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Each supplier returns an element's static entity field. A type whose registry name is
		// null is refused by the registry.
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType<?>[]::new));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}
}
