// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;

public record EntityType<T extends Entity>(String name, EntityDimensions dimensions) {
    public static final EntityType<Player> f_20532_ = new EntityType<>("player", new EntityDimensions(0.6F, 1.8F, false));
}
