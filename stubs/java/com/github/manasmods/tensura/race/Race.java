// Tensura stand-in.
package com.github.manasmods.tensura.race;

import com.mojang.datafixers.util.Pair;

public abstract class Race {
    protected Race(Difficulty difficulty) {}

    public double getBaseHealth() { return 0; }
    public float getPlayerSize() { return 0; }
    public double getBaseAttackDamage() { return 0; }
    public double getBaseAttackSpeed() { return 0; }
    public double getKnockbackResistance() { return 0; }
    public double getJumpHeight() { return 0; }
    public double getMovementSpeed() { return 0; }
    public double getSprintSpeed() { return 0; }
    public Pair<Double, Double> getBaseAuraRange() { return Pair.of(0.0, 0.0); }
    public Pair<Double, Double> getBaseMagiculeRange() { return Pair.of(0.0, 0.0); }

    public enum Difficulty { EASY, INTERMEDIATE }
}
