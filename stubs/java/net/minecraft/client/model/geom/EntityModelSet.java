// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> f_171100_ = new HashMap<>();

    public ModelPart m_171103_(ModelLayerLocation location) {
        // Throws NullPointerException, not IllegalArgumentException, when missing.
        return Objects.requireNonNull(f_171100_.get(location), "no model for layer " + location).m_171564_();
    }
}
