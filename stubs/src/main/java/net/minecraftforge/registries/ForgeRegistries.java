// Stand-in for Forge 36: the game's registries, with the vanilla sounds the mod looks up by name.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	static {
		// Forge holds every vanilla sound; here only these twelve exist, so other names look up
		// null.
		for (String name : new String[] {"entity.generic.hurt", "entity.generic.death", "entity.cow.ambient", "entity.cow.step",
				"entity.cow.hurt", "entity.cow.death", "entity.spider.ambient", "entity.spider.step", "entity.spider.hurt",
				"entity.spider.death", "entity.arrow.shoot", "block.portal.trigger"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)));
	}
}
