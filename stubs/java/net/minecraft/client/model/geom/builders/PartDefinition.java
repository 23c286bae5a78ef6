// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;

import net.minecraft.client.model.geom.*;

public record PartDefinition(CubeListBuilder cubes, PartPose pose, Map<String, PartDefinition> children) {
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose, new LinkedHashMap<>());
        children.put(name, child);
        return child;
    }

    ModelPart bake(String name) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((childName, child) -> parts.put(childName, child.bake(childName)));
        return new ModelPart(name, cubes.boxes, pose, parts);
    }
}
