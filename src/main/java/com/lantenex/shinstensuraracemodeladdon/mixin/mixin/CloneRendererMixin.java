/*
 * Injects at the start of CloneRenderer.scale and passes zeros to m_85837_ on the clone's pose
 * stack before the original method body runs.
 */
package com.lantenex.shinstensuraracemodeladdon.mixin.mixin;

import com.github.manasmods.tensura.entity.client.player.CloneRenderer;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CloneRenderer.class)
public class CloneRendererMixin {

    /**
     * With remap set to false, the method string and descriptor are used as written, so they must
     * match CloneRenderer's own signature exactly.
     */
    @Inject(method = "scale(Lcom/github/manasmods/tensura/entity/human/CloneEntity;Lcom/mojang/blaze3d/vertex/PoseStack;F)V", remap = false, at = @At(value = "HEAD"))
    protected void tensura_models$scale(CloneEntity clone, PoseStack poseStack, float partialTickTime, CallbackInfo ci) {
        poseStack.m_85837_(0,0,0);
    }
}
