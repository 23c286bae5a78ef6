// Stand-in for Minecraft's VertexConsumer: it takes whole parts, described, instead of vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void draw(String what, PoseStack pose);
}
