/*
 * Adds four animation states to every Player and keeps three of them in step with its movement
 * each tick, while the fourth is started whenever hurt runs. PlayerMixinAccessor exposes these
 * states, so casting a player to that interface reaches these fields. The mixin also replaces the
 * standing eye height for players whose race implements IModeledRaces and hides the head, scaling
 * the race's eye height to the dimensions being asked about.
 */
package com.lantenex.shinstensuraracemodeladdon.mixin.mixin;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.attribute.TensuraAttributeRegistry;
import com.lantenex.shinstensuraracemodeladdon.IModeledRaces;
import com.lantenex.shinstensuraracemodeladdon.PlayerMixinAccessor;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements PlayerMixinAccessor{


    /**
     * Each state belongs to one player instance and is started with f_19797_ as its start value.
     */
    @Unique
    private final AnimationState tensura_models$startWalking = new AnimationState();
    @Unique
    private final AnimationState tensura_models$hurt = new AnimationState();
    @Unique
    private final AnimationState tensura_models$idle = new AnimationState();
    @Unique
    private final AnimationState tensura_models$jump = new AnimationState();

    @Override
    public AnimationState tensura_models$getStartWalking() {
        return tensura_models$startWalking;
    }

    @Override
    public AnimationState tensura_models$getStartIdle() {
        return tensura_models$idle;
    }

    @Override
    public AnimationState tensura_models$getStartHurt() {
        return tensura_models$hurt;
    }

    @Override
    public AnimationState tensura_models$getStartJumping() {
        return tensura_models$jump;
    }

    protected PlayerMixin(final EntityType<? extends LivingEntity> entityType, final Level level) {
        super(entityType, level);
    }

    /**
     * Runs before Player.tick. The checks on m_216984_ keep a running state from being restarted,
     * so its start value stays the tick on which it first began.
     */
    @Inject(method = "tick", at = @At(value = "HEAD"))
    private void tensura_models$tick(CallbackInfo ci){
        if (f_19861_ && this.m_20184_().m_82556_() > 0.000001D) {
            if (!tensura_models$startWalking.m_216984_()) {
                tensura_models$startWalking.m_216977_(f_19797_);
            }
        } else {
            tensura_models$startWalking.m_216973_();
        }
        // Idle needs the same value to be strictly below the walking threshold, so at exactly
        // 0.000001 neither walking nor idle runs. A true result from m_5803_ also stops idle.
        if (f_19861_ && this.m_20184_().m_82556_() < 0.000001D && !m_5803_()) {
            if (!tensura_models$idle.m_216984_()) {
                tensura_models$idle.m_216977_(f_19797_);
            }
        } else {
            tensura_models$idle.m_216973_();
        }
        // The jump state is stopped only when f_19861_ is true. While f_19861_ is false and
        // f_82480_ is 0.1 or less, a running jump keeps running and a stopped one stays stopped.
        if (!f_19861_ && this.m_20184_().f_82480_ > 0.1D ) {
            if (!tensura_models$jump.m_216984_()) {
                tensura_models$jump.m_216977_(f_19797_);
            }
        } else if (f_19861_) {
            tensura_models$jump.m_216973_();
        }
    }
    /**
     * Unlike the other states, the hurt state is restarted on every call, even when it is already
     * running, and before hurt decides anything.
     */
    @Inject(method = "hurt", at = @At(value = "HEAD"))
    private void tensura_models$onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        tensura_models$hurt.m_216977_(f_19797_);
    }


    @Inject(method = "getStandingEyeHeight", at = @At(value = "HEAD"), cancellable = true)
    private void getStandingEyeHeightHook(Pose pose, EntityDimensions dimensions, CallbackInfoReturnable<Float> cir){
        Player player = (Player)(Object)this;
        Race race = TensuraPlayerCapability.getRace(player);
        float mult = 1;
        // The default flags are all false, so any modeled race that doesn't override
        // getRenderedParts takes this path.
        if(race instanceof IModeledRaces modeledRace && !modeledRace.getRenderedParts()[0]) {
            AttributeInstance instance = player.m_21051_(TensuraAttributeRegistry.SIZE.get());
            // Without the SIZE attribute the multiplier stays 1.
            if(instance != null){
                mult = (float) instance.m_22135_();
            }
            // eyeHeight / (height modifier × size) × the new height. For example,
            // 1.2 / (2.0 × 1.0) × 2.0 = 1.2. A zero modifier or size divides by zero.
            cir.setReturnValue(modeledRace.eyeHeight() / (modeledRace.getHitboxHeightModifier() * mult) * dimensions.f_20378_);
        }
    }
}
