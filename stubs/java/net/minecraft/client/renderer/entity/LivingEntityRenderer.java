// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    private final ResourceLocation skin;

    protected LivingEntityRenderer(M model, boolean slim) {
        f_115290_ = model;
        f_114477_ = 0.5F;
        skin = new ResourceLocation("minecraft", slim ? "textures/entity/alex.png" : "textures/entity/steve.png");
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    @Override public M m_7200_() { return f_115290_; }
    protected void m_7546_(T entity, PoseStack pose, float partialTick) {}

    /**
     * Passes zero limb swing and head angles, skips Minecraft's body rotation, flip and scale, and
     * gives Pre listeners no way to cancel the render, which Forge allows.
     */
    @Override public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this));
        pose.m_85836_();
        m_7546_(entity, pose, partialTick);
        f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);
        if (!entity.m_20145_()) f_115290_.m_7695_(pose, buffer.m_6299_(RenderType.m_110458_(skin)), light, 0, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffer, light, entity, 0, 0, partialTick, entity.f_19797_ + partialTick, 0, 0);
        pose.m_85849_();
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(entity, this));
    }
}
