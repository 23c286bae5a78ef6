/*
 * Adds one more model to the list that TensuraRacesRenderer builds in its constructor. After the
 * constructor finishes, it copies the existing models, appends an ExampleModel built from the
 * client's entity model set, and writes an unmodifiable copy back into the renderer's final field.
 */
package com.lantenex.shinstensuraracemodeladdon.mixin.mixin;

import com.lantenex.shinstensuraracemodeladdon.models.ExampleModel;
import com.lantenex.shinstensuraracemodeladdon.renderer.TensuraRacesRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TensuraRacesRenderer.class)
public abstract class AddRaceMixin<T extends LivingEntity, M extends EntityModel<T>> {
    /**
     * Final and Mutable let onInit reassign this final field, and remap false keeps the field name
     * exactly as written.
     */
    @Shadow(remap = false) @Final @Mutable private List<HierarchicalModel<T>> models;

    /**
     * TAIL runs after the constructor body, so models has already been filled in when it is
     * copied.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(RenderLayerParent<T,M> parent, CallbackInfo ci) {

        // The append goes into a new ArrayList, so the list held before is never changed in place.
        List<HierarchicalModel<T>> newModels = new ArrayList<>(models);
        EntityModelSet modelSet = Minecraft.m_91087_().m_167973_();
        newModels.add(new ExampleModel(modelSet.m_171103_(ExampleModel.LAYER_LOCATION)));

        // List.copyOf returns an unmodifiable list and throws if any element is null.
        this.models = List.copyOf(newModels);
    }
}
