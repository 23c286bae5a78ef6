// Tensura stand-in.
package com.github.manasmods.tensura.api.race;

public interface AdvancedHitbox {
    float getHitboxWidthModifier();
    float getHitboxHeightModifier();
}
