/*
 * Client-only hookup that draws the LanzahieloItem.arrow entity type as a flat sprite once models
 * are registered.
 */
package net.gallatix.vecimod.entity.renderer;

import net.gallatix.vecimod.item.LanzahieloItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LanzahieloRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The sprite renderer is given the game's item renderer, so the projectile appears as
			// an item image facing the camera.
			RenderingRegistry.registerEntityRenderingHandler(LanzahieloItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
