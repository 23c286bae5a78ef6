// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    /**
     * Records a named draw instead of rendering the item's model.
     */
    public void m_109322_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform, boolean leftHand, PoseStack pose, MultiBufferSource buffer, int light) {
        buffer.m_6299_(RenderType.m_110458_(new ResourceLocation("minecraft", "textures/item/" + stack + ".png"))).draw(stack + " " + transform, pose);
    }
}
