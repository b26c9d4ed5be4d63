/*
 * Checks the mod's spawn setup, one mob's targeting and the Plongo renderer. The bioma_vecil biome
 * must list exactly one creature spawn: ZombiInfectadoEntity's type at weight 5, in groups of 2 to
 * 5. The aystor biome must list none of that type. A mob of that type must pick no target while
 * only a player stands 2 blocks away, and must target a Plongo on the tick after that Plongo hits
 * it. The Plongo renderer needs the plongo texture, which must exist, a 0.5 shadow, and a posed
 * model whose six legs reach y 24.
 */
package net.gallatix.vecimod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.gallatix.vecimod.entity.PlongoEntity;
import net.gallatix.vecimod.entity.ZombiInfectadoEntity;
import net.gallatix.vecimod.entity.renderer.PlongoRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import standin.Launcher;

class PartTwoTest {
	/**
	 * Renders the named part field, with its children, into a fresh matrix stack and returns the
	 * largest y of any vertex it emits.
	 */
	private static double lowest(PlongoRenderer.Modelplongo model, String name) throws ReflectiveOperationException {
		Field field = PlongoRenderer.Modelplongo.class.getDeclaredField(name);
		// getDeclaredField also finds non-public fields, but reading one needs this.
		field.setAccessible(true);
		// Held in an array so the lambda can write it; a part that emits no vertex leaves negative
		// infinity, which cannot match 24.
		double[] lowest = {Double.NEGATIVE_INFINITY};
		((ModelRenderer) field.get(model)).func_228308_a_(new MatrixStack(), (x, y, z) -> {
			lowest[0] = Math.max(lowest[0], y);
			return null;
		}, 0, 0);
		return lowest[0];
	}

	@Test
	void partTwosAranaInfectadaAndPlongoRendererStandInForPartOnes() throws Exception {
		Launcher.load();
		List<MobSpawnInfo.Spawners> spawns = Launcher.loadBiome("vecimod:bioma_vecil").getSpawns().getSpawner(EntityClassification.CREATURE);
		assertEquals(1, spawns.size());
		MobSpawnInfo.Spawners spawn = spawns.get(0);
		assertSame(ZombiInfectadoEntity.entity, spawn.type);
		assertEquals(5, spawn.weight);
		assertEquals(2, spawn.minCount);
		assertEquals(5, spawn.maxCount);
		assertFalse(Launcher.loadBiome("vecimod:aystor").getSpawns().getSpawner(EntityClassification.CREATURE).stream()
				.anyMatch(other -> other.type == ZombiInfectadoEntity.entity));

		ServerWorld world = new ServerWorld();
		MobEntity arana = (MobEntity) ZombiInfectadoEntity.entity.func_200721_a(world);
		world.func_217376_c(arana);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.setPosition(2, 0, 0);
		world.func_217376_c(player);
		// The tick runs the mob's target and goal selectors; the nearby player alone must not
		// become its target.
		arana.func_70071_h_();
		assertNull(arana.attackTarget);
		MobEntity plongo = (MobEntity) PlongoEntity.entity.func_200721_a(world);
		// A hit with plongo as its cause; the next tick must make that Plongo the attack target.
		arana.func_70097_a(new DamageSource("mob", plongo), 1);
		arana.func_70071_h_();
		assertSame(plongo, arana.attackTarget);

		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		@SuppressWarnings("unchecked")
		MobRenderer<MobEntity, ?> renderer = (MobRenderer<MobEntity, ?>) manager.renderers.get(PlongoEntity.entity);
		assertEquals(new ResourceLocation("vecimod:textures/plongo.png"), renderer.func_110775_a(plongo));
		// A leading slash resolves from the classpath root, so this checks that the texture file
		// is among the resources.
		assertNotNull(getClass().getResource("/assets/vecimod/textures/plongo.png"));
		assertEquals(0.5f, renderer.shadowSize);
		PlongoRenderer.Modelplongo model = (PlongoRenderer.Modelplongo) (Object) renderer.model;
		// Poses the model with every input zero, so the part angles are set before measuring.
		model.func_225597_a_(plongo, 0, 0, 0, 0, 0);
		// Each leg, pata1 to pata6, must reach y 24 within 1e-4.
		for (int leg = 1; leg <= 6; leg++)
			assertEquals(24, lowest(model, "pata" + leg), 1e-4);
	}
}
