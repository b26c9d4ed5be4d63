// Stand-in for Forge 36: a registry of named objects.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	V getValue(ResourceLocation key);

	Map<ResourceLocation, V> getEntries();
}
