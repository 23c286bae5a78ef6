// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float f_114477_;

    public abstract void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffer, int light);
}
