/*
 * Declares a hook that animates a given model for a living entity from limb swing, age in ticks
 * and head rotation.
 */
package com.lantenex.shinstensuraracemodeladdon;

import net.minecraft.client.model.Model;
import net.minecraft.world.entity.LivingEntity;

public interface CustomTensuraModelFormat<T extends LivingEntity>{

    void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, Model model);

}
