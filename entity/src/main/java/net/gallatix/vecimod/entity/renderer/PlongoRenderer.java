/*
 * Draws PlongoEntity on the client. ModelRegisterHandler answers ModelRegistryEvent by binding
 * PlongoEntity.entity to a MobRenderer that uses a new Modelplongo, a shadow size of 0.5f and one
 * fixed texture. Modelplongo builds eight parts in its constructor, each anchored at (0, 24, 0).
 * Each frame, func_225597_a_ sets the head and leg angles from the entity's motion and view, and
 * func_225598_a_ then draws all eight parts in a fixed order.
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

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The anonymous subclass overrides only the texture lookup. It returns
            // vecimod:textures/plongo.png for every entity and builds a new ResourceLocation on
            // each call.
            RenderingRegistry.registerEntityRenderingHandler(PlongoEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelplongo(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("vecimod:textures/plongo.png");
                        }
                    });
        }
    }

    /**
     * The model is typed on the raw Entity, so it accepts any entity, not only PlongoEntity.
     */
    public static class Modelplongo extends EntityModel<Entity> {
        private final ModelRenderer Cuerpo;
        private final ModelRenderer Cabeza;
        private final ModelRenderer pata1;
        private final ModelRenderer pata2;
        private final ModelRenderer pata3;
        private final ModelRenderer pata4;
        private final ModelRenderer pata5;
        private final ModelRenderer pata6;

        public Modelplongo() {
            field_78090_t = 64;
            field_78089_u = 64;

            // Cuerpo holds five boxes. Its largest box and the small box after it both use texture
            // offset (0, 0), as does pata5 further down.
            Cuerpo = new ModelRenderer(this);
            Cuerpo.func_78793_a(0.0F, 24.0F, 0.0F);


            Cuerpo.func_78784_a(12, 40).func_228303_a_(-1.0F, -18.0F, -4.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
            Cuerpo.func_78784_a(23, 26).func_228303_a_(-1.0F, -17.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            Cuerpo.func_78784_a(39, 26).func_228303_a_(-1.0F, -16.0F, 4.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            Cuerpo.func_78784_a(0, 0).func_228303_a_(-7.0F, -15.0F, -8.0F, 14.0F, 10.0F, 16.0F, 0.0F, false);
            Cuerpo.func_78784_a(0, 0).func_228303_a_(-2.0F, -13.0F, 8.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            Cabeza = new ModelRenderer(this);
            Cabeza.func_78793_a(0.0F, 24.0F, 0.0F);


            Cabeza.func_78784_a(0, 26).func_228303_a_(-4.0F, -18.0F, -12.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);
            Cabeza.func_78784_a(9, 8).func_228303_a_(4.0F, -19.0F, -10.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Cabeza.func_78784_a(9, 0).func_228303_a_(-5.0F, -19.0F, -10.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Cabeza.func_78784_a(33, 29).func_228303_a_(-1.0F, -14.0F, -13.0F, 2.0F, 4.0F, 1.0F, 0.0F, false);

            // The six legs differ only in placement and texture offset. pata1 to pata3 start at x
            // 3.0 and pata4 to pata6 at x -6.0, and on each side the z values are -7, -2 and 3,
            // five units apart.
            pata1 = new ModelRenderer(this);
            pata1.func_78793_a(0.0F, 24.0F, 0.0F);
            pata1.func_78784_a(0, 40).func_228303_a_(3.0F, -5.0F, -7.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            pata2 = new ModelRenderer(this);
            pata2.func_78793_a(0.0F, 24.0F, 0.0F);
            pata2.func_78784_a(0, 8).func_228303_a_(3.0F, -5.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            pata3 = new ModelRenderer(this);
            pata3.func_78793_a(0.0F, 24.0F, 0.0F);
            pata3.func_78784_a(39, 39).func_228303_a_(3.0F, -5.0F, 3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            pata4 = new ModelRenderer(this);
            pata4.func_78793_a(0.0F, 24.0F, 0.0F);
            pata4.func_78784_a(30, 34).func_228303_a_(-6.0F, -5.0F, -7.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            pata5 = new ModelRenderer(this);
            pata5.func_78793_a(0.0F, 24.0F, 0.0F);
            pata5.func_78784_a(0, 0).func_228303_a_(-6.0F, -5.0F, -2.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);

            pata6 = new ModelRenderer(this);
            pata6.func_78793_a(0.0F, 24.0F, 0.0F);
            pata6.func_78784_a(30, 26).func_228303_a_(-6.0F, -5.0F, 3.0F, 3.0F, 5.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // red, green, blue and alpha are not forwarded, since each part is drawn with the
            // four-argument func_228308_a_ call. The order is body, head, then legs 1 to 6.
            Cuerpo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Cabeza.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pata1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pata2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pata3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pata4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pata5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pata6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Assigns x, y and z to the part's field_78795_f, field_78796_g and field_78808_h, in that
         * order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Legs alternate sign, so pata1, 3 and 5 swing opposite to pata2, 4 and 6. With
            // limbSwingAmount 0 (standing still), every leg angle is 0.
            this.pata6.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            // Dividing by 57.295776, which is 180 over pi, turns degrees into radians, so a
            // netHeadYaw of 90 gives about 1.5708. Yaw drives field_78796_g and pitch drives
            // field_78795_f.
            this.Cabeza.field_78796_g = netHeadYaw / 57.295776f;
            this.Cabeza.field_78795_f = headPitch / 57.295776f;
            // Each leg's value is computed on its own, so setting pata6 before the others changes
            // nothing. For example, if func_76134_b(limbSwing) returns 0.8 and limbSwingAmount is
            // 0.5, pata1, pata3 and pata5 get -0.4, while pata2, pata4 and pata6 get 0.4.
            this.pata1.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.pata2.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.pata3.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.pata4.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
            this.pata5.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
        }
    }
}
