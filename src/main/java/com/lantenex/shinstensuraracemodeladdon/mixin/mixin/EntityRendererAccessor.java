/*
 * A Mixin accessor that gives EntityRenderer a setter for its shadowRadius field, which lets
 * ClientEvents cast a renderer to this type.
 */
package com.lantenex.shinstensuraracemodeladdon.mixin.mixin;

import net.minecraft.client.renderer.entity.EntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EntityRenderer.class)
public interface EntityRendererAccessor {

    @Accessor("shadowRadius")
    void setShadowRadius(float shadowRadius);
}
