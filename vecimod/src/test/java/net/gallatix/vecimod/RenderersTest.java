/*
 * Checks the mod's client rendering: each drawn entity type must get a renderer with a model and a
 * texture that exists on the classpath, and two entity models must pose their parts as expected.
 * The model tests pose a model through its animation call and pull named parts out of it by
 * reflection with part. draw turns each part into a flat list of rounded coordinates, so that
 * poses can be compared as plain lists. lowest builds on draw to find how far down a part reaches.
 */
package net.gallatix.vecimod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.gallatix.vecimod.entity.AldeanoDeFuegoEntity;
import net.gallatix.vecimod.entity.IzeEntity;
import net.gallatix.vecimod.entity.PlongoEntity;
import net.gallatix.vecimod.entity.TuebyEntity;
import net.gallatix.vecimod.entity.VacaInversaEntity;
import net.gallatix.vecimod.entity.ZombiInfectadoEntity;
import net.gallatix.vecimod.entity.renderer.IzeRenderer;
import net.gallatix.vecimod.entity.renderer.PlongoRenderer;
import net.gallatix.vecimod.item.LanzahieloItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class RenderersTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/**
	 * Looks the field up on the model's own class only, so an inherited part is not found and a
	 * misspelled name throws NoSuchFieldException; setAccessible lets private parts be read.
	 */
	static ModelRenderer part(Model model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	/** The part drawn alone, as the list of its corners' coordinates. */
	static List<Double> draw(ModelRenderer part) {
		// Each corner arrives as three values in x, y, z order, so the list length is always a
		// multiple of three.
		List<Double> corners = new ArrayList<>();
		part.func_228308_a_(new MatrixStack(), (x, y, z) -> {
			// Rounding to four decimals keeps float noise out of comparisons: a y of 23.99999
			// becomes 24.0, so poses that differ only by rounding compare equal.
			corners.addAll(Arrays.asList(Math.round(x * 1e4) / 1e4, Math.round(y * 1e4) / 1e4, Math.round(z * 1e4) / 1e4));
			return null;
		}, 0, 0);
		return corners;
	}

	/** The greatest y (the model's ground side) among the part's corners. */
	static double lowest(ModelRenderer part) {
		List<Double> corners = draw(part);
		double lowest = Double.NEGATIVE_INFINITY;
		// Starting at index 1 and stepping by three reads only the y of each triple; for corners
		// 1, 24, 2, 3, 22, 4 it reads 24 and 22 and returns 24, and a part with no corners returns
		// negative infinity.
		for (int i = 1; i < corners.size(); i += 3)
			lowest = Math.max(lowest, corners.get(i));
		return lowest;
	}

	@Test
	void everyDrawnModEntityHasARendererAndEveryMobTextureExists() {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		// LanzahieloItem.arrow's type must be drawn by a SpriteRenderer, while each type listed
		// below must get a MobRenderer, or the cast below throws ClassCastException.
		assertTrue(manager.renderers.get(LanzahieloItem.arrow) instanceof SpriteRenderer);
		for (EntityType<?> type : Arrays.<EntityType<?>>asList(AldeanoDeFuegoEntity.entity, IzeEntity.entity, PlongoEntity.entity,
				TuebyEntity.entity, VacaInversaEntity.entity, ZombiInfectadoEntity.entity)) {
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) manager.renderers.get(type);
			assertNotNull(renderer.model);
			@SuppressWarnings({"rawtypes", "unchecked"})
			ResourceLocation texture = ((EntityRenderer) renderer).func_110775_a(null);
			assertEquals("vecimod", texture.getNamespace());
			// getResource returns null when the file is missing under /assets/vecimod/ on the test
			// classpath; the texture id becomes the failure message.
			assertNotNull(getClass().getResource("/assets/vecimod/" + texture.getPath()), texture.toString());
		}
	}

	@Test
	void plongoStandsOnFourLegsThatSwingWhenWalkingWhileTheBodyStays() throws ReflectiveOperationException {
		PlongoRenderer.Modelgoat model = new PlongoRenderer.Modelgoat();
		String[] legs = {"left_back_leg", "right_back_leg", "right_front_leg", "left_front_leg"};
		// All-zero arguments give the resting pose that the later swing is compared against.
		model.func_225597_a_(null, 0, 0, 0, 0, 0);
		List<List<Double>> standing = new ArrayList<>();
		for (String leg : legs) {
			// At rest each leg's lowest corner must sit at y 24, the model's ground side.
			assertEquals(24, lowest(part(model, leg)), 1e-4, leg);
			standing.add(draw(part(model, leg)));
		}
		List<Double> body = draw(part(model, "body"));
		// The body must yield 168 coordinates, that is 56 corners of three values each.
		assertEquals(7 * 8 * 3, body.size());

		// Changing only the second argument from 0 to 1 must move every leg while leaving the
		// body's corners unchanged.
		model.func_225597_a_(null, 0, 1, 0, 0, 0);
		for (int i = 0; i < legs.length; i++)
			assertNotEquals(standing.get(i), draw(part(model, legs[i])), legs[i]);
		assertEquals(body, draw(part(model, "body")));
		// a diagonal gait: each leg swings with the one diagonally across, against the other pair
		float rightFront = part(model, "right_front_leg").field_78795_f;
		assertEquals(rightFront, part(model, "left_back_leg").field_78795_f);
		assertEquals(-rightFront, part(model, "left_front_leg").field_78795_f);
		assertEquals(-rightFront, part(model, "right_back_leg").field_78795_f);
	}

	@Test
	void izeTurnsItsHeadAndSwingsItsWingsInOppositePhase() throws ReflectiveOperationException {
		IzeRenderer.Modelblaze model = new IzeRenderer.Modelblaze();
		model.func_225597_a_(null, 0, 0, 0, 0, 0);
		List<Double> head = draw(part(model, "Cabeza"));
		// With all arguments zero the first wing's field_78796_g must be exactly zero.
		assertEquals(0, part(model, "Ala1").field_78796_g);
		// A fourth argument of 45 must turn the head to PI/4, so the model converts it from
		// degrees to radians: 45 × PI / 180 ≈ 0.7854.
		model.func_225597_a_(null, 0, 0, 0, 45, 0);
		assertNotEquals(head, draw(part(model, "Cabeza")));
		assertEquals(Math.PI / 4, part(model, "Cabeza").field_78796_g, 1e-4);

		model.func_225597_a_(null, 0, 1, 0, 0, 0);
		// A second argument of 1 must set the two wings to 1 and -1, equal and opposite.
		assertEquals(1, part(model, "Ala1").field_78796_g, 1e-4);
		assertEquals(-1, part(model, "Ala2").field_78796_g, 1e-4);
		// The arms part must produce at least one corner.
		assertFalse(draw(part(model, "Brazos")).isEmpty());
	}
}
