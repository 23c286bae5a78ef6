/*
 * Keeps a static, append-only list of hierarchical models. Register adds them in call order and
 * keeps duplicates, and getModels returns a read-only view that also shows later additions.
 */
package com.lantenex.shinstensuraracemodeladdon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.world.entity.LivingEntity;

public class TensuraModelsRegistry {
    private static final List<HierarchicalModel<? extends LivingEntity>> MODELS = new ArrayList<>();

    public static void register(HierarchicalModel<? extends LivingEntity> model) {
        MODELS.add(model);
    }

    public static List<HierarchicalModel<? extends LivingEntity>> getModels() {
        return Collections.unmodifiableList(MODELS);
    }
}
