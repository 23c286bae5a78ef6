// Stand-in for Minecraft's EntityModelSet: the layer definitions, baked on request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> f_171100_ = new HashMap<>();

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition definition = f_171100_.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.m_171564_();
    }
}
