/*
 * Describes a race with its own model: shadow size, eye, step and reach values, textures, a model
 * class, an offset, a scale and six part flags, on top of the hitbox modifiers it inherits.
 */
package com.lantenex.shinstensuraracemodeladdon;

import com.github.manasmods.tensura.api.race.AdvancedHitbox;
import com.mojang.math.Vector3d;

import java.util.Arrays;

import net.minecraft.resources.ResourceLocation;

public interface IModeledRaces extends AdvancedHitbox {
    float ShadowSize();
    float eyeHeight();
    float StepHeight();
    float ReachDistance();
    default ResourceLocation eyeTexture(){
        return null;
    }
    //Textures Location Here
    ResourceLocation getTexture();
    ResourceLocation serverTexture();
    Class<?> getModel();
    default Vector3d getPosition() { return new Vector3d(0, 0, 0);}
    default Vector3d getScale() { return new Vector3d(1, 1, 1);}
    /**
     * All six flags start false, so a race that doesn't override this hides every part and both
     * held items.
     */
    default Boolean[] getRenderedParts(){
        Boolean[] array = new Boolean[6];
        Arrays.fill(array, false);
        return array;
    }
}
