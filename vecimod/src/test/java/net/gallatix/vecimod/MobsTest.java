/*
 * JUnit checks of the mod's mobs as a loaded game sees them: biome spawn entries, placement rules,
 * attributes, targeting, breeding, damage, drops, and the rebuild of every vecimod entity from its
 * spawn packet. Each test gets a new world. The helpers filter the biome spawn lists, set the
 * ground block and light before asking the placement registry, and collect dropped item stacks
 * from the world.
 */
package net.gallatix.vecimod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.gallatix.vecimod.entity.CaballeroDeFuegoEntity;
import net.gallatix.vecimod.entity.TuebyEntity;
import net.gallatix.vecimod.entity.VacaInversaEntity;
import net.gallatix.vecimod.entity.ZombiInfectadoEntity;
import net.gallatix.vecimod.item.PiedraAntifanticaItem;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MobsTest {
	private final ServerWorld world = new ServerWorld();

	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	private static void assertSpawn(String biome, EntityClassification classification, EntityType<?> type, int weight, int min, int max) {
		// Exactly one spawner entry for the type must exist in that biome and classification. If
		// there is more or fewer, the failure message names the biome.
		List<MobSpawnInfo.Spawners> spawns = Host.spawns(biome, classification).stream().filter(spawn -> spawn.type == type).collect(Collectors.toList());
		assertEquals(1, spawns.size(), biome);
		assertEquals(weight, spawns.get(0).weight);
		assertEquals(min, spawns.get(0).minCount);
		assertEquals(max, spawns.get(0).maxCount);
	}

	private static boolean spawnsIn(String biome, EntityType<?> type) {
		// Looks in the list for the type's own classification, so a mob listed under another
		// classification reads as absent.
		return Host.spawns(biome, type.classification).stream().anyMatch(spawn -> spawn.type == type);
	}

	private boolean canSpawnOn(EntityType<?> type, Block ground, int light) {
		BlockPos pos = new BlockPos(0, 64, 0);
		// Sets the block under y 64 as the ground and the light at y 64 itself, the spot the
		// placement rule is asked about.
		world.func_175656_a(pos.func_177977_b(), ground.func_176223_P());
		world.light.put(pos, light);
		return EntitySpawnPlacementRegistry.canSpawn(type, world, pos, new Random());
	}

	private List<ItemStack> drops() {
		// Only item entities count. Their stacks are returned in the order the world lists them.
		return world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).stack)
				.collect(Collectors.toList());
	}

	@Test
	void tuebySpawnsOnLitGrassInItsBiomesAndHuntsTheLowestNumberedKindFirst() {
		// Weight 20 with a group size of 4 to 4 means tueby always spawns in fours where it is
		// listed.
		assertSpawn("vecimod:aystor", EntityClassification.CREATURE, TuebyEntity.entity, 20, 4, 4);
		assertSpawn("vecimod:bosque_seco", EntityClassification.CREATURE, TuebyEntity.entity, 20, 4, 4);
		assertFalse(spawnsIn("vecimod:bioma_vecil", TuebyEntity.entity));
		// The spawn egg's type lookup, with a null argument, yields the tueby type itself.
		assertSame(TuebyEntity.entity, ((SpawnEggItem) Host.item("tueby_spawn_egg")).func_208076_b(null));

		MobEntity tueby = Host.spawn(world, TuebyEntity.entity, 0, 64, 0);
		assertEquals(20, tueby.getHealth());
		assertEquals(3, tueby.getAttributeValue(Attributes.field_233823_f_));
		Host.spawn(world, ZombiInfectadoEntity.entity, 2, 64, 0);
		LivingEntity caballero = Host.spawn(world, CaballeroDeFuegoEntity.entity, 6, 64, 0);
		tueby.func_70071_h_();
		// The caballero is 6 blocks away and the arana only 2, yet after one tick the tueby
		// targets the caballero. Distance does not decide the choice.
		assertSame(caballero, tueby.attackTarget);
	}

	@Test
	void tuebyPlacementNeedsOrganicGroundAndLightAboveEight() {
		assertTrue(canSpawnOn(TuebyEntity.entity, Blocks.field_196658_i, 9));
		// The same ground block passes at light 9 and fails at 8, so the light must be above 8.
		assertFalse(canSpawnOn(TuebyEntity.entity, Blocks.field_196658_i, 8));
		// Light 15 on this other block still fails, so the kind of ground matters as well as the
		// light.
		assertFalse(canSpawnOn(TuebyEntity.entity, Blocks.field_150348_b, 15));
	}

	@Test
	void vacaInversaSpawnsDropsLeatherIsTemptedAndBredWithTheWheatBlocksItem() {
		// Listed in the MONSTER list with weight 50, in groups of 3 to 5.
		assertSpawn("vecimod:bosque_inverso", EntityClassification.MONSTER, VacaInversaEntity.entity, 50, 3, 5);
		assertFalse(spawnsIn("vecimod:aystor", VacaInversaEntity.entity));

		AnimalEntity vaca = Host.spawn(world, VacaInversaEntity.entity, 0, 64, 0);
		ServerPlayerEntity player = Host.player(world, 9, 64, 0);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151014_N));
		vaca.func_70071_h_();
		// With a player 9 blocks away holding this item, one tick is enough for a TemptGoal to
		// become the running goal.
		assertInstanceOf(TemptGoal.class, vaca.field_70714_bg.running);

		AgeableEntity child = vaca.func_241840_a(world, vaca);
		assertInstanceOf(VacaInversaEntity.CustomEntity.class, child);
		// The breeding call returns a new CustomEntity, not the parent passed in.
		assertNotSame(vaca, child);

		vaca.func_70097_a(new DamageSource("generic"), 100);
		assertFalse(vaca.isAlive());
		// A hit of 100 kills the vaca, and the drops include the item checked.
		assertTrue(drops().stream().anyMatch(stack -> stack.func_77973_b() == Items.field_151116_aA));
	}

	@Test
	void vacaInversaBreedsAndIsTemptedOnlyByTheWheatBlocksItem() {
		AnimalEntity vaca = Host.spawn(world, VacaInversaEntity.entity, 0, 64, 0);
		assertTrue(vaca.func_70877_b(new ItemStack(Blocks.field_150464_aj)));
		assertFalse(vaca.func_70877_b(new ItemStack(Items.field_151116_aA)));
		// Only the block item passes the check; the other item and a null stack both fail.
		assertFalse(vaca.func_70877_b(null));

		ServerPlayerEntity player = Host.player(world, 3, 64, 0);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151116_aA));
		vaca.func_70071_h_();
		// The player holds an item that fails the check, so after a tick no goal is running.
		assertNull(vaca.field_70714_bg.running);
	}

	@Test
	void aranaInfectadaSpawnsInItsBiomesHuntsPlayersTakesNoFallDamageAndDropsOnePiedra() {
		// Weight 5 with groups of 2 to 5, in both of the mod biomes listed here.
		assertSpawn("vecimod:bioma_vecil", EntityClassification.CREATURE, ZombiInfectadoEntity.entity, 5, 2, 5);
		assertSpawn("vecimod:bosque_seco", EntityClassification.CREATURE, ZombiInfectadoEntity.entity, 5, 2, 5);
		assertFalse(spawnsIn("minecraft:plains", ZombiInfectadoEntity.entity));

		MobEntity arana = Host.spawn(world, ZombiInfectadoEntity.entity, 0, 64, 0);
		ServerPlayerEntity player = Host.player(world, 10, 64, 0);
		arana.func_70071_h_();
		assertSame(player, arana.attackTarget);
		// A single tick adds exactly 17 particles of this type.
		assertEquals(17, world.particles.stream().filter(particle -> particle.what == ParticleTypes.field_197607_R).count());

		assertFalse(arana.func_70097_a(DamageSource.field_76379_h, 10));
		// This damage source is refused: the call returns false and health stays at 30.
		assertEquals(30, arana.getHealth());
		assertTrue(arana.func_70097_a(new DamageSource("generic"), 10));
		// A generic hit of 10 goes through, taking health from 30 to 20.
		assertEquals(20, arana.getHealth());
		arana.func_70097_a(new DamageSource("generic"), 20);
		List<ItemStack> drops = drops();
		assertEquals(1, drops.size());
		assertSame(PiedraAntifanticaItem.block, drops.get(0).func_77973_b());
		// A second generic hit of 20 brings health to 0, leaving one stack of exactly one piedra.
		assertEquals(1, drops.get(0).func_190916_E());
	}

	@Test
	void everyModEntitysSpawnPacketRebuildsItOnTheClient() {
		World client = new World(true);
		// Every registered type goes through the loop, but only those in the vecimod namespace are
		// checked.
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getEntries().values()) {
			if (!type.getRegistryName().getNamespace().equals("vecimod"))
				continue;
			Entity entity = Host.spawn(world, type, 1, 2, 3);
			// The spawn packet from each CustomEntity override is built into an entity on a client
			// world through Forge's spawn message.
			Entity rebuilt = ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).spawn(client);
			assertSame(type, rebuilt.getType());
			// The same class shows the client factory ran the packet constructor, not some other
			// factory.
			assertSame(entity.getClass(), rebuilt.getClass());
			assertSame(client, rebuilt.field_70170_p);
			// The y of 2 survives the round trip; the entity was spawned at (1, 2, 3).
			assertEquals(2, rebuilt.func_226278_cu_());
		}
	}
}
