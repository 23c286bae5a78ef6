/*
 * Stops a held item from being drawn when the arm holding it is hidden by the race's part flags.
 * At the start of renderItem the entity is resolved to a player, either the entity itself or a
 * clone's owner. If that player's race implements IModeledRaces, the left hand checks flag 3 and
 * the right hand checks flag 2, and a false flag cancels the call.
 */
package com.lantenex.shinstensuraracemodeladdon.mixin.mixin;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.entity.human.CloneEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.lantenex.shinstensuraracemodeladdon.IModeledRaces;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRenderer.class)
public class ItemInHandRenderMixin {

    @Inject(
            method = "renderItem",
            at = @At("HEAD"),
            cancellable = true
    )
    private void tensura_models$renderItem(LivingEntity livingEntity, ItemStack itemStack, ItemTransforms.TransformType transformType, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, CallbackInfo ci) {
        // Entities not yet added to the world keep their items drawn.
        if (!livingEntity.isAddedToWorld()) return;

        Player player = resolvePlayer(livingEntity);
        if (player == null) return;
        if (TensuraPlayerCapability.getRace(player) instanceof IModeledRaces modeledRace) {
            // With the default flags, which are all false, both hands are cancelled, so such races
            // draw no held items.
            if (leftHand) {
                if (!modeledRace.getRenderedParts()[3]) {
                    ci.cancel();
                }
            } else {
                if (!modeledRace.getRenderedParts()[2]) {
                    ci.cancel();
                }
            }
        }
    }

    /**
     * Returns null for any other living entity, which makes the injector return without
     * cancelling.
     */
    @Unique
    private Player resolvePlayer(LivingEntity entity) {
        if (entity instanceof Player player) return player;
        if (entity instanceof CloneEntity clone && clone.m_21826_() instanceof Player player) return player;
        return null;
    }
}
