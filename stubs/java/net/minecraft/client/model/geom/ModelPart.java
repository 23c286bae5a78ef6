// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    private final String name;
    private final int boxes;
    private final Map<String, ModelPart> children;

    public ModelPart(String name, int boxes, PartPose pose, Map<String, ModelPart> children) {
        this.name = name;
        this.boxes = boxes;
        this.children = children;
        f_104200_ = pose.x();
        f_104201_ = pose.y();
        f_104202_ = pose.z();
    }

    public ModelPart m_171324_(String name) { return Objects.requireNonNull(children.get(name), name); }

    /**
     * Only translates by the part offset and records its name; rotation, light, overlay and colour
     * are ignored, unlike Minecraft.
     */
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        pose.m_85836_();
        pose.m_85837_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        if (boxes > 0) buffer.draw(name, pose);
        for (ModelPart child : children.values()) child.m_104306_(pose, buffer, light, overlay, r, g, b, a);
        pose.m_85849_();
    }
}
