/*
 * Gives tests a single entry point for loading the mod, placing entities and players in a world,
 * and reading registry and biome data. Each helper puts the created object into the world before
 * returning it, so later world queries find it.
 */
package net.gallatix.vecimod;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Launcher;

/** The tests' way into the stand-in host: the mod loaded once, entities put into worlds, spawns by biome. */
final class Host {
	static void load() throws Exception {
		// Called from each test class's BeforeAll hook, so the mod's registries are filled before
		// any test runs.
		Launcher.load();
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(World world, EntityType<?> type, double x, double y, double z) {
		// The unchecked cast trusts the caller's choice of T. A wrong choice surfaces as a
		// ClassCastException where the result is used.
		T entity = (T) type.func_200721_a(world);
		entity.setPosition(x, y, z);
		// Adds the entity to the world after it is positioned, so the world's entity list holds it
		// at its final coordinates.
		world.func_217376_c(entity);
		return entity;
	}

	static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		// Built for the given server world and then added to it, the same way spawn adds entities.
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.setPosition(x, y, z);
		world.func_217376_c(player);
		return player;
	}

	static List<MobSpawnInfo.Spawners> spawns(String biome, EntityClassification classification) {
		// Returns the biome's spawner list for one classification. Tests then filter it by entity
		// type.
		return Launcher.loadBiome(biome).getSpawns().getSpawner(classification);
	}

	static Item item(String id) {
		// Looks the id up in the vecimod namespace, so callers pass only the path, such as
		// "tueby_spawn_egg".
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("vecimod", id));
	}
}
