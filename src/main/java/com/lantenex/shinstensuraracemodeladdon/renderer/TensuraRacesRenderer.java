/*
 * Draws a race-specific model over players whose race implements IModeledRaces, and over clone
 * entities for their owning player's race. The per-frame entry method resolves the player to draw
 * for and then runs renderLayer up to twice, once for the base texture and once for the glowing
 * texture. renderLayer picks the texture, render type and vertex buffer, and leaves the drawing to
 * renderModel. renderModel finds the registered model whose exact class matches the race,
 * positions and scales it, then animates and draws it.
 */
package com.lantenex.shinstensuraracemodeladdon.renderer;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.github.manasmods.tensura.race.Race;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.lantenex.shinstensuraracemodeladdon.CustomTensuraModelFormat;
import com.lantenex.shinstensuraracemodeladdon.IModeledRaces;
import com.lantenex.shinstensuraracemodeladdon.TensuraModelsRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class TensuraRacesRenderer<T extends LivingEntity, M extends HumanoidModel<T>> extends RenderLayer<T, M> {
    /**
     * Read from the registry once, when the layer is built; models registered later are not seen
     * by this instance.
     */
    private final List<HierarchicalModel<? extends LivingEntity>> models = TensuraModelsRegistry.getModels();

    public TensuraRacesRenderer(RenderLayerParent<T, M> pRenderLayerParent) {
        super(pRenderLayerParent);
        System.out.println("Models in renderer after event: " + models);
    }


    @Override
    public void m_6494_(@NotNull PoseStack pMatrixStack, @NotNull MultiBufferSource pBuffer, int pPackedLight, @NotNull T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

        // Only a player target with an IModeledRaces race passes; any other entity, or a clone
        // whose owner lacks such a race, stops here.
        if (!this.shouldRender(pLivingEntity)) {
            return;
        }

        // This call cannot return null once shouldRender has passed, because that check already
        // needed a Player target.
        LivingEntity target = getRenderTarget(pLivingEntity);
        if (target == null) {
            return;
        }

        // Texturas base
        renderLayer(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, target,
                pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch, false);

        // Texturas brillantes (ojos, etc.)

        if(this.shouldRenderGlowing(pLivingEntity)){

            // Runs after the base pass, so the glowing texture is layered over the base one.
            renderLayer(pMatrixStack, pBuffer, pPackedLight, pLivingEntity, target,
                    pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch, true);

        }



    }

    private void renderLayer(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight,
                             T pLivingEntity, LivingEntity pTarget, float pLimbSwing, float pLimbSwingAmount,
                             float pAgeInTicks, float pNetHeadYaw, float pHeadPitch, boolean isGlowing) {

        // The target is passed as both arguments, so the race and the local-player comparison both
        // use the owner when rendering a clone.
        ResourceLocation texture = isGlowing ? this.getTextureGlowing(pTarget) : this.getTexture(pTarget,pTarget );
        if (texture == null) return;

        // Pairs with the matching call at the end so that the translate and scale in renderModel
        // do not carry over into the next pass or layer.
        pMatrixStack.m_85836_();

        // Cuenta los items con brillo de encantamiento
        int foilCount = 0;
        // Counts items on the rendered entity itself (the clone, not its owner) that pass the
        // check.
        for (ItemStack itemstack : pLivingEntity.m_6168_()) {
            if (itemstack.m_41790_()) foilCount++;
        }

        RenderType renderType = isGlowing ? RenderType.m_110488_(texture) : RenderType.m_110431_(texture);

        // The last flag is true only when at least four counted items pass: four gives true, three
        // gives false.
        VertexConsumer buffer = ItemRenderer.m_115184_(pBuffer, renderType, false, foilCount >= 4);

        // The glowing pass draws only for a Player target that is not the player held by the
        // Minecraft instance. The base pass draws whenever the target has any race.
        boolean toRender = isGlowing ? (pTarget instanceof Player) &&(Minecraft.m_91087_().f_91074_  != pTarget) : TensuraPlayerCapability.getRace(pTarget) != null;

        // Solo renderizar si es necesario para esta capa
        if (toRender) {
            renderModel(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch,
                    buffer, pMatrixStack, pPackedLight);
        }

        pMatrixStack.m_85849_();
    }

    /**
     * Determina quién debe recibir la transformación de raza.
     * - Si es un player: lo devuelve a él.
     * - Si es un clon: busca a su dueño.
     * - Si es otra cosa: null.
     */
    private LivingEntity getRenderTarget(LivingEntity entity) {
        if (entity instanceof Player player) {
            return TensuraPlayerCapability.getRace(player) != null ? player : null;
        }

        if (entity instanceof CloneEntity clone) {
            LivingEntity owner = clone.m_21826_();
            return owner instanceof Player ? owner : null;
        }

        return null;
    }

    /**
     * Detecta si debe renderizarse este layer basado en:
     * - El dueño si es un clon y no es invisible.
     * - Pero si el jugador se camufla, pues se camufla.
     * - Y también comprueba si tiene raza con modelo.
     */
    public boolean shouldRender(LivingEntity entity) {
        LivingEntity target = getRenderTarget(entity);

        if (target instanceof Player player) {

            return !player.m_20145_() && TensuraPlayerCapability.getRace(player) instanceof IModeledRaces;
        }

        return false;
    }

    /**
     * Indica si el modelo también debe tener capa de ojos.
     */
    private boolean shouldRenderGlowing(LivingEntity entity) {
        LivingEntity target = getRenderTarget(entity);

        return target instanceof Player player && TensuraPlayerCapability.getRace(player) instanceof IModeledRaces;
    }


    /**
     * Takes the race from the entity first, then replaces it with the player's own race or the
     * clone owner's race.
     */
    public void renderModel(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, VertexConsumer buffer, PoseStack matrixStack, int light) {
        Race race = TensuraPlayerCapability.getRace(entity);
        if (entity instanceof Player player) {
            race = TensuraPlayerCapability.getRace(player);
        }else if (entity instanceof CloneEntity clone) {
            LivingEntity owner = clone.m_21826_();
            race= TensuraPlayerCapability.getRace(owner);

        }
        // A race without a model of its own, or with no registered model of exactly that class,
        // draws nothing.
        if (race instanceof IModeledRaces modeledRace) {
            // Matches by exact class equality, so a subclass of the requested model class is not
            // matched; the first match in registry order wins.
            HierarchicalModel customModel = this.models.stream().filter((m)-> m.getClass()==modeledRace.getModel()).findFirst().orElse(null);
            if (customModel != null) {
                // Offset first, then scale, so the scale does not change the size of the offset.
                matrixStack.m_85837_(modeledRace.getPosition().f_86214_,modeledRace.getPosition().f_86215_,modeledRace.getPosition().f_86216_);
                matrixStack.m_85841_((float) modeledRace.getScale().f_86214_, (float) modeledRace.getScale().f_86215_, (float) modeledRace.getScale().f_86216_);
                // The parent model is passed the custom model before any animation, so the custom
                // model starts from the parent's current state.
                this.m_117386_().m_102624_(customModel);
                // Models that are not CustomTensuraModelFormat are still offset and scaled here,
                // but they are neither animated nor drawn.
                if (customModel instanceof CustomTensuraModelFormat) {
                    ((CustomTensuraModelFormat)customModel).setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, this.m_117386_());
                    // The four 1.0F colour values leave the texture's colours and alpha as they
                    // are.
                    customModel.m_7695_(matrixStack, buffer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        }
    }


    private ResourceLocation getTexture(LivingEntity entity, LivingEntity pTarget) {
        Race race = TensuraPlayerCapability.getRace(entity);
        if (race instanceof IModeledRaces modeledRace) {
            // The Minecraft instance's own player gets getTexture, and every other player gets
            // serverTexture.
            return Minecraft.m_91087_().f_91074_==pTarget ? modeledRace.getTexture() : modeledRace.serverTexture();
        }
        return null;
    }

    private ResourceLocation getTextureGlowing(LivingEntity entity) {
        Race race = TensuraPlayerCapability.getRace(entity);
        if (race instanceof IModeledRaces modeledRace) {
            // Used only in the glowing pass; if this returns null, that pass is skipped.
            return modeledRace.eyeTexture();
        }
        return null;
    }
}
