/*
 * Client-only hookup that, when models are registered, draws AldeanoDeFuegoEntity.entity with a
 * villager model and a fixed texture.
 */
package net.gallatix.vecimod.entity.renderer;

import net.gallatix.vecimod.entity.AldeanoDeFuegoEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AldeanoDeFuegoRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AldeanoDeFuegoEntity.entity,
					renderManager -> new MobRenderer(renderManager, new VillagerModel(0f), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("vecimod:textures/aldeanodefuego.png");
						}
					});
		}
	}
}
