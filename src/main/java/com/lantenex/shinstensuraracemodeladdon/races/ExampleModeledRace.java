/*
 * Defines a race through constant getters: combat and movement stats for the Race base class, plus
 * body, hitbox and render settings required by IModeledRaces. The render side names ExampleModel,
 * the same model that AddRaceMixin appends to TensuraRacesRenderer, and a texture inside the
 * shinstensuraracemodeladdon namespace. Each vector and resource getter builds a new object on
 * every call.
 */
package com.lantenex.shinstensuraracemodeladdon.races;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Vector3d;
import com.lantenex.shinstensuraracemodeladdon.IModeledRaces;
import com.lantenex.shinstensuraracemodeladdon.models.ExampleModel;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class ExampleModeledRace extends Race implements IModeledRaces {
    /**
     * With no argument, the race gets INTERMEDIATE difficulty.
     */
    public ExampleModeledRace() {super(Difficulty.INTERMEDIATE);}
    public ExampleModeledRace(Difficulty difficulty) {super(difficulty);}

    //Race Stats
    @Override public double getBaseHealth() {return 20;}
    @Override public float getPlayerSize() {return 2.0F;}
    @Override public double getBaseAttackDamage() {return 1;}
    @Override public double getBaseAttackSpeed() {return 4.1;}
    @Override public double getKnockbackResistance() {return 0;}
    /**
     * Jump height comes from the library's default player value rather than a number of its own.
     */
    @Override public double getJumpHeight() {return JumpPowerHelper.defaultPlayer();}
    @Override public double getMovementSpeed() {return 0.12;}
    /**
     * The sprint speed is 1.3 times the walk speed: 0.12 × 1.3 = 0.156.
     */
    @Override public double getSprintSpeed() {return 0.156;}
    @Override @NotNull
    public Pair<Double, Double> getBaseAuraRange() {return Pair.of(600.0, 800.0);}
    @Override @NotNull
    public Pair<Double, Double> getBaseMagiculeRange() {return Pair.of(300.0, 600.0);}

    //Model Stats
    @Override public float ShadowSize()         {return 2.65F;}
    @Override public float eyeHeight()          {return 1.2f;}
    @Override public float StepHeight()         {return 0.0F;}
    @Override public float ReachDistance()      {return 5.5F;}
    /**
     * All three components are zero, so no offset is applied on any axis.
     */
    @Override public Vector3d getPosition()     {return new Vector3d(0.0D, 0.0D, 0.0D);}// Position offset // (DOWN/UP, Front/Back, Side)
    @Override public Vector3d getScale()        {return new Vector3d(1.0D, 1.0D, 1.0D);}// Scale modifier // (Height, Side, Front)
    /**
     * Width and height both return 1.
     */
    @Override public float getHitboxWidthModifier() {return 1f;}
    @Override public float getHitboxHeightModifier() {return 1f;}

    //Render Stats
    @Override public Class<?> getModel()           {return ExampleModel.class;} //modeled race need to use another model
    @Override public ResourceLocation getTexture() {return ResourceLocation.fromNamespaceAndPath("shinstensuraracemodeladdon", "textures/example.png");}
    /**
     * The server texture points to the same file as getTexture.
     */
    @Override public ResourceLocation serverTexture() {return ResourceLocation.fromNamespaceAndPath("shinstensuraracemodeladdon", "textures/example.png");}
    @Override public ResourceLocation eyeTexture()      {return null;}// Cortege eyes -> Null if no eyes needed
}
