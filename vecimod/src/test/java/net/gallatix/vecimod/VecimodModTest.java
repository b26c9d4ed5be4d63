/*
 * Checks what loading the mod leaves behind: its element list in sort order and the exact block,
 * item and entity ids registered under the vecimod namespace. It also checks that static fields
 * point at the registered objects, that the item group is right, and that the needed spawn rules
 * and attributes are in place. ids reduces a registry to the sorted paths of its vecimod ids, so
 * whole sets can be compared whatever the registration order.
 */
package net.gallatix.vecimod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.gallatix.vecimod.entity.TuebyEntity;
import net.gallatix.vecimod.entity.VacaInversaEntity;
import net.gallatix.vecimod.entity.ZombiInfectadoEntity;
import net.gallatix.vecimod.item.DimensionAntifanticaItem;
import net.gallatix.vecimod.item.LanzahieloItem;
import net.gallatix.vecimod.item.PiedraAntifanticaItem;
import net.gallatix.vecimod.itemgroup.VeciModBasicItemGroup;
import net.gallatix.vecimod.world.dimension.DimensionAntifanticaDimension;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class VecimodModTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	private static Set<String> ids(IForgeRegistry<?> registry) {
		// Ids from other namespaces are dropped, and the TreeSet sorts the paths and removes
		// duplicates, so equality with an expected set ignores order.
		return registry.getEntries().keySet().stream().filter(id -> id.getNamespace().equals("vecimod")).map(ResourceLocation::getPath)
				.collect(Collectors.toCollection(TreeSet::new));
	}

	@Test
	void loadingFindsSortsAndRegistersEveryElement() {
		// getModObjectById returns an Optional, and get throws if no mod with id vecimod was
		// loaded.
		VecimodMod mod = ModList.get().<VecimodMod>getModObjectById("vecimod").get();
		List<Integer> sortIds = mod.elements.elements.stream().map(element -> element.sortid).collect(Collectors.toList());
		// The list must match exactly and in order, so the elements must be sorted ascending by
		// sortid; 111 and 115 to 118 are absent.
		assertEquals(Arrays.asList(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 112, 113, 114, 119, 120), sortIds);

		// Comparing whole sets fails on any extra id as well as on a missing one.
		assertEquals(new TreeSet<>(Arrays.asList("dimension_antifantica_portal")), ids(ForgeRegistries.BLOCKS));
		assertEquals(new TreeSet<>(Arrays.asList("piedra_antifantica", "dimension_antifantica", "lanzahielo", "arana_infectada_spawn_egg",
				"vaca_inversa_spawn_egg", "tueby_spawn_egg")), ids(ForgeRegistries.ITEMS));
		assertEquals(new TreeSet<>(Arrays.asList("aldeano_de_fuego", "ize", "plongo", "caballero_de_fuego", "entitybulletlanzahielo", "vampiro",
				"demonio_de_fuego", "arana_infectada", "golem_de_hielo", "wither_zombie", "vaca_inversa", "tueby")), ids(ForgeRegistries.ENTITIES));

		// assertSame checks identity, so each static field must hold the very instance the
		// registry returns, not an equal copy.
		assertSame(Host.item("lanzahielo"), LanzahieloItem.block);
		assertSame(Host.item("piedra_antifantica"), PiedraAntifanticaItem.block);
		assertSame(Host.item("dimension_antifantica"), DimensionAntifanticaItem.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("vecimod:dimension_antifantica_portal")), DimensionAntifanticaDimension.portal);
		// Every vecimod item, spawn eggs included, must report VeciModBasicItemGroup.tab from
		// func_77640_w.
		assertTrue(ForgeRegistries.ITEMS.getEntries().values().stream().filter(item -> item.getRegistryName().getNamespace().equals("vecimod"))
				.allMatch(item -> item.func_77640_w() == VeciModBasicItemGroup.tab));
		// The item of the stack the tab returns from func_78016_d must be the
		// PiedraAntifanticaItem instance.
		assertSame(PiedraAntifanticaItem.block, VeciModBasicItemGroup.tab.func_78016_d().func_77973_b());

		// Only these three types are required to have spawn placement rules; other vecimod
		// entities are not checked here.
		for (EntityType<?> type : Arrays.<EntityType<?>>asList(TuebyEntity.entity, VacaInversaEntity.entity, ZombiInfectadoEntity.entity))
			assertTrue(EntitySpawnPlacementRegistry.RULES.containsKey(type));
		// MISC types are skipped and need no attribute map; every other vecimod type needs one,
		// and a missing map fails with that type's registry name as the message.
		Stream.of(ForgeRegistries.ENTITIES.getEntries().values().toArray(new EntityType<?>[0]))
				.filter(type -> type.getRegistryName().getNamespace().equals("vecimod") && type.classification != EntityClassification.MISC)
				.forEach(type -> assertNotNull(GlobalEntityTypeAttributes.MAPS.get(type), type.getRegistryName().toString()));
	}
}
