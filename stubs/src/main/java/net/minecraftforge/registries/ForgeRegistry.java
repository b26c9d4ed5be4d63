// Stand-in for Forge 36: refuses an entry with no name or a taken name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		if (entries.putIfAbsent(name, value) != null)
			throw new IllegalArgumentException("The name " + name + " has been registered twice");
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	/**
	 * Forge returns a set of key and value entries; this returns the name map itself.
	 */
	@Override
	public Map<ResourceLocation, V> getEntries() {
		return entries;
	}
}
