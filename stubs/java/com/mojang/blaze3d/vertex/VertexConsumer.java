// Minecraft stand-in: it takes whole parts, not vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void draw(String what, PoseStack pose);
}
