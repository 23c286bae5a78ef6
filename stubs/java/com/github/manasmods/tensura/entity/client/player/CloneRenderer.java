// Tensura stand-in.
package com.github.manasmods.tensura.entity.client.player;

import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

public class CloneRenderer extends LivingEntityRenderer<CloneEntity, PlayerModel<CloneEntity>> {
    public CloneRenderer(boolean slim) { super(new PlayerModel<>(), slim); }

    @Override public void m_7392_(CloneEntity clone, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light) {
        f_115290_.m_8009_(true);
        super.m_7392_(clone, yaw, partialTick, pose, buffer, light);
    }

    @Override protected void m_7546_(CloneEntity clone, PoseStack pose, float partialTick) { scale(clone, pose, partialTick); }

    protected void scale(CloneEntity clone, PoseStack pose, float partialTickTime) { pose.m_85841_(0.9375F, 0.9375F, 0.9375F); }
}
