// Stand-in for Minecraft's ItemRenderer: the armour buffer, with the glint noted.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean withGlint) {
        VertexConsumer consumer = buffer.m_6299_(type);
        return withGlint ? (what, pose) -> consumer.draw(what + " with glint", pose) : consumer;
    }
}
