/*
 * Registers a client renderer that draws PlongoEntity with a custom four-legged box model and one
 * fixed texture, and defines that model. When the ModelRegistryEvent reaches the nested handler,
 * it maps the entity type to a MobRenderer factory that uses a new Modelgoat and a shadow size of
 * 1. Modelgoat builds all of its boxes once, in its constructor, on a 64x64 texture sheet. The
 * leg-swing method writes only the four leg angles, so the head rotations set at construction stay
 * fixed, and the render method draws the six root parts, with the three head pieces drawn through
 * their parent.
 */
package net.gallatix.vecimod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.gallatix.vecimod.entity.PlongoEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PlongoRenderer {
	/**
	 * Nothing registers unless an instance of this handler is added to an event bus that fires
	 * ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PlongoEntity.entity,
					renderManager -> new MobRenderer(renderManager, new PlongoRenderer.Modelgoat(), 1f) {
						// Every PlongoEntity gets the same texture, whatever its state.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("vecimod:textures/plongov2.png");
						}
					});
		}
	}

	public static class Modelgoat extends EntityModel<Entity> {
		private final ModelRenderer left_back_leg;
		private final ModelRenderer right_back_leg;
		private final ModelRenderer right_front_leg;
		private final ModelRenderer left_front_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer head_r2;
		private final ModelRenderer head_r3;

		public Modelgoat() {
			// Texture offsets such as (45, 0) below are pixel positions on this 64 by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			left_back_leg = new ModelRenderer(this);
			// Back-leg boxes start 4 units below the pivot and are 6 tall, so they end at 14 + 4 +
			// 6 = 24, the same bottom as the front legs (14 + 0 + 10), and all four feet line up.
			left_back_leg.func_78793_a(1.0F, 14.0F, 4.0F);
			left_back_leg.func_78784_a(45, 0).func_228303_a_(0.0F, 4.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			right_back_leg = new ModelRenderer(this);
			right_back_leg.func_78793_a(-3.0F, 14.0F, 4.0F);
			right_back_leg.func_78784_a(45, 0).func_228303_a_(0.0F, 4.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			right_front_leg = new ModelRenderer(this);
			right_front_leg.func_78793_a(-3.0F, 14.0F, -6.0F);
			right_front_leg.func_78784_a(46, 23).func_228303_a_(-1.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

			left_front_leg = new ModelRenderer(this);
			left_front_leg.func_78793_a(1.0F, 14.0F, -6.0F);
			// The left front box starts at x 1 and the right front box at x -1 relative to their
			// pivots, so the front legs sit one unit further out on each side than the back legs.
			left_front_leg.func_78784_a(46, 23).func_228303_a_(1.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// With the pivot at y 24, the body boxes use negative y to extend upward, and boxes
			// added to the same part move together.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 9).func_228303_a_(-6.0F, -13.0F, 5.0F, 14.0F, 9.0F, 5.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -14.0F, -8.0F, 16.0F, 10.0F, 13.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(0.0F, -11.0F, 10.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			body.func_78784_a(7, 6).func_228303_a_(0.0F, -16.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(7, 6).func_228303_a_(0.0F, -16.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			body.func_78784_a(7, 7).func_228303_a_(0.0F, -15.0F, 3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			body.func_78784_a(7, 7).func_228303_a_(0.0F, -14.0F, 6.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

			// The head part holds no boxes of its own; its geometry lives in the three child
			// parts, each turned about X before its boxes are added.
			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, 14.0F, 0.0F);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(-1.0F, 10.0F, 0.0F);
			head.func_78792_a(head_r1);
			setRotationAngle(head_r1, -0.5672F, 0.0F, 0.0F);
			// These two boxes pass true as the last argument, the only boxes in the model that do.
			head_r1.func_78784_a(34, 23).func_228303_a_(-7.0F, -9.0F, -16.0F, 3.0F, 2.0F, 1.0F, 0.0F, true);
			head_r1.func_78784_a(34, 23).func_228303_a_(6.0F, -9.0F, -16.0F, 3.0F, 2.0F, 1.0F, 0.0F, true);

			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(-1.0F, 10.0F, 0.0F);
			head.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.2618F, 0.0F, 0.0F);
			head_r2.func_78784_a(2, 23).func_228303_a_(-3.01F, -24.0F, -5.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			head_r2.func_78784_a(2, 23).func_228303_a_(2.99F, -24.0F, -5.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			head_r3 = new ModelRenderer(this);
			head_r3.func_78793_a(0.0F, -8.0F, -8.0F);
			head.func_78792_a(head_r3);
			setRotationAngle(head_r3, 0.9599F, 0.0F, 0.0F);
			head_r3.func_78784_a(0, 23).func_228303_a_(-6.0F, -2.0F, -11.0F, 12.0F, 7.0F, 10.0F, 0.0F, false);
		}

		/**
		 * The colour arguments are ignored, so only light and overlay reach the parts; the head
		 * children are drawn through head, not on their own.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			left_back_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_back_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_front_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_front_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angles at once, replacing any earlier values on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Diagonal leg pairs share a sign so they move opposite to the other pair, and a
		 * limbSwingAmount of 0 leaves every leg straight.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Example: with limbSwing 0 and limbSwingAmount 0.5, cos gives 1, so the right front
			// and left back legs go to 0.5 and the other two to -0.5.
			this.right_front_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.left_back_leg.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.right_back_leg.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.left_front_leg.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
		}
	}
}
