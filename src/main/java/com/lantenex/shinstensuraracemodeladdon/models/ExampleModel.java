/*
 * A small hierarchical model of a head, a body and two legs, together with the layer definition it
 * is baked from. The constructor looks up the same four part names that createBodyLayer defines,
 * so renaming a part in one place and not the other breaks the lookup. Animation only sets
 * rotation fields on the four parts. The head follows yaw and pitch converted from degrees to
 * radians, the body rocks slowly with age, and the legs swing in opposite phase with the walk. The
 * setupAnim overload required by CustomTensuraModelFormat forwards to m_6973_ and ignores its
 * Model argument.
 */
package com.lantenex.shinstensuraracemodeladdon.models;

import com.lantenex.shinstensuraracemodeladdon.CustomTensuraModelFormat;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ExampleModel<T extends LivingEntity> extends HierarchicalModel<T> implements CustomTensuraModelFormat<T> {
    /**
     * The namespace is written out here as a literal; it matches MOD_ID, which the mod uses when
     * registering this layer.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("shinstensuraracemodeladdon", "example"), "main");
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    /**
     * The four parts are fetched once and kept, so each animation call writes their angles
     * directly without a lookup.
     */
    public ExampleModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The head and the body share the pose (0, 8, 0) and differ only in their cube and texture
        // numbers.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4, -8, -4, 8, 8, 8), PartPose.m_171419_(0, 8, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-4, 0, -2, 8, 8, 4), PartPose.m_171419_(0, 8, 0));
        // Both legs use the same texture numbers and the same cube. Only their pose x differs, at
        // -2 and 2.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171481_(-2, 0, -2, 4, 8, 4), PartPose.m_171419_(-2, 16, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171481_(-2, 0, -2, 4, 8, 4), PartPose.m_171419_(2, 16, 0));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The yaw arrives in degrees and is multiplied by pi/180, so a yaw of 90 becomes about
        // 1.571.
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // Breathing: the body rises and sinks slowly with age.
        body.f_104203_ = (float) Math.sin(ageInTicks * 0.1F) * 0.05F;
        // With limbSwing 0 and limbSwingAmount 1 the right leg gets cos(0) * 1.4 = 1.4. A
        // limbSwingAmount of 0 keeps both legs still.
        rightLeg.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Adding pi negates the cosine, so the left leg always holds the negative of the right
        // leg's angle. In the same example it gets -1.4.
        leftLeg.f_104203_ = (float) Math.cos(limbSwing * 0.6662F + Math.PI) * 1.4F * limbSwingAmount;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, Model model) {
        // The extra Model argument is dropped, so this animates exactly as a plain vanilla call
        // would.
        m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }
}
