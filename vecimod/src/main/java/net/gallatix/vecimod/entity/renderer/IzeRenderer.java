/*
 * Client-only rendering for IzeEntity.entity, in which a mob renderer with a 0.8 shadow draws the
 * custom Modelblaze using one fixed texture. Modelblaze builds its part tree once in the
 * constructor and renders the six root parts in order. Each frame it turns the head to the view
 * angles and swings the two wings in opposite phases of the walk cycle.
 */
package net.gallatix.vecimod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.gallatix.vecimod.entity.IzeEntity;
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
public class IzeRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(IzeEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelblaze(), 0.8f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("vecimod:textures/ize.png");
						}
					});
		}
	}
	/**
	 * Geometry only: cube_r1 to cube_r3 are drawn through Brazos, not directly.
	 */
	public static class Modelblaze extends EntityModel<Entity> {
		private final ModelRenderer Cabeza;
		private final ModelRenderer Cuerpo;
		private final ModelRenderer Piernas;
		private final ModelRenderer Ala1;
		private final ModelRenderer Ala2;
		private final ModelRenderer Brazos;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		public Modelblaze() {
			// The texture sheet is 100 by 100 pixels, and every texture offset below is measured
			// in this space.
			field_78090_t = 100;
			field_78089_u = 100;
			Cabeza = new ModelRenderer(this);
			Cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
			// A 14-unit head cube running from -7 to 7 on each axis, centred on its pivot at the
			// origin.
			Cabeza.func_78784_a(4, 4).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);
			Cuerpo = new ModelRenderer(this);
			Cuerpo.func_78793_a(0.0F, 21.0F, -2.0F);
			// Tilts the body about x by -0.1745 radians, roughly -10 degrees.
			setRotationAngle(Cuerpo, -0.1745F, 0.0F, 0.0F);
			Cuerpo.func_78784_a(68, 6).func_228303_a_(-3.0F, -17.0F, -3.0F, 6.0F, 11.0F, 6.0F, 0.0F, false);
			Piernas = new ModelRenderer(this);
			Piernas.func_78793_a(0.0F, 21.0F, -2.0F);
			// The two legs share texture offset 0,0 and sit mirrored about the centre, with their
			// centres 4 units apart in x.
			Piernas.func_78784_a(0, 0).func_228303_a_(1.0F, -7.0F, 0.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			Piernas.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, 0.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			Ala1 = new ModelRenderer(this);
			Ala1.func_78793_a(0.0F, 21.0F, -2.0F);
			// Zero-depth boxes make the wings flat panels; the pivot of Ala2 (0,24,0) differs from
			// that of Ala1 (0,21,-2).
			Ala1.func_78784_a(70, 26).func_228303_a_(-11.0F, -16.0F, 5.0F, 10.0F, 10.0F, 0.0F, 0.0F, false);
			Ala2 = new ModelRenderer(this);
			Ala2.func_78793_a(0.0F, 24.0F, 0.0F);
			Ala2.func_78784_a(60, 26).func_228303_a_(1.0F, -19.0F, 3.0F, 10.0F, 10.0F, 0.0F, 0.0F, false);
			Brazos = new ModelRenderer(this);
			Brazos.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Adding the parts as children of Brazos makes its rotation apply to all three. Their
			// own angles, such as 1.789 radians (about 102.5 degrees) here, tilt them relative to
			// it.
			Brazos.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 1.789F, 0.0F, 0.0F);
			cube_r1.func_78784_a(59, 46).func_228303_a_(-1.0F, -14.0F, 11.0F, 0.0F, 14.0F, 14.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			Brazos.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.2093F, -0.2059F, -0.1191F);
			cube_r2.func_78784_a(8, 39).func_228303_a_(-3.0F, -17.0F, -5.0F, 2.0F, 2.0F, 12.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			Brazos.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.2182F, 0.3491F, 0.0F);
			cube_r3.func_78784_a(8, 39).func_228303_a_(2.0F, -17.0F, -5.0F, 2.0F, 2.0F, 12.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on, so tinting has no effect on this
			// model.
			Cabeza.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Cuerpo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Piernas.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Ala1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Ala2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Brazos.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the x, y and z angles, in radians, straight onto the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// 57.295776 is 180 divided by pi, which converts degrees to radians; for example, a
			// 90-degree yaw becomes about 1.571.
			this.Cabeza.field_78796_g = netHeadYaw / 57.295776F;
			this.Cabeza.field_78795_f = headPitch / 57.295776F;
			// Both wings take the cosine of the same walk phase, and the pi offset flips the sign
			// for Ala2. At limbSwing 0 and amount 1, Ala2 gets -1 and Ala1 gets 1; at amount 0
			// both rest at 0.
			Ala2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			Ala1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
