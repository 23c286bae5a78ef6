// Stand-in for Tensura's AdvancedHitbox.
package com.github.manasmods.tensura.api.race;

public interface AdvancedHitbox {
    float getHitboxWidthModifier();
    float getHitboxHeightModifier();
}
