/*
 * Registers a client renderer that draws VacaInversaEntity with the stock cow model, a 0.5 shadow
 * and one fixed texture for every instance; the registration runs only once the nested handler is
 * on a bus that fires ModelRegistryEvent.
 */
package net.gallatix.vecimod.entity.renderer;

import net.gallatix.vecimod.entity.VacaInversaEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CowModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VacaInversaRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VacaInversaEntity.entity,
					renderManager -> new MobRenderer(renderManager, new CowModel(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("vecimod:textures/s_k_i_n.png");
						}
					});
		}
	}

}
