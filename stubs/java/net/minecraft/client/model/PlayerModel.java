// Minecraft stand-in.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    private static final List<String> PARTS = List.of("head", "hat", "body", "jacket", "right_arm", "right_sleeve",
            "left_arm", "left_sleeve", "right_leg", "right_pants", "left_leg", "left_pants");
    public final ModelPart f_102808_ = root.m_171324_("head"), f_102809_ = root.m_171324_("hat"), f_102810_ = root.m_171324_("body"),
            f_102811_ = root.m_171324_("right_arm"), f_102812_ = root.m_171324_("left_arm"), f_102813_ = root.m_171324_("right_leg"),
            f_102814_ = root.m_171324_("left_leg"), f_103374_ = root.m_171324_("left_sleeve"), f_103375_ = root.m_171324_("right_sleeve"),
            f_103376_ = root.m_171324_("left_pants"), f_103377_ = root.m_171324_("right_pants"), f_103378_ = root.m_171324_("jacket");

    public PlayerModel() { super(root()); }

    private static ModelPart root() {
        MeshDefinition mesh = new MeshDefinition();
        // Each part is one 4-unit cube at the origin, unlike Minecraft's player mesh with sized,
        // offset and textured boxes.
        PARTS.forEach(part -> mesh.m_171576_().m_171599_(part, CubeListBuilder.m_171558_().m_171481_(0, 0, 0, 4, 4, 4), PartPose.m_171419_(0, 0, 0)));
        return LayerDefinition.m_171565_(mesh, 64, 64).m_171564_();
    }

    public void m_8009_(boolean visible) { PARTS.forEach(part -> root.m_171324_(part).f_104207_ = visible); }
}
