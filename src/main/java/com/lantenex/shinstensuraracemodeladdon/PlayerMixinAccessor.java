/*
 * Exposes four per-player animation states; each default returns null, and PlayerMixin overrides
 * all four on Player to return its own fields.
 */
package com.lantenex.shinstensuraracemodeladdon;

import net.minecraft.world.entity.AnimationState;

public interface PlayerMixinAccessor {
    default AnimationState tensura_models$getStartWalking() {return null;}
    default AnimationState tensura_models$getStartJumping(){return null;}
    default AnimationState tensura_models$getStartIdle(){return null;}
    default AnimationState tensura_models$getStartHurt(){return null;}
}
