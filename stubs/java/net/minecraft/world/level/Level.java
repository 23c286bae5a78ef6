// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Level {
    public boolean m_7967_(Entity entity) {
        entity.onAddedToWorld();
        return true;
    }
}
