// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    private final EntityModelSet f_167847_ = new EntityModelSet();

    public static Minecraft m_91087_() { return INSTANCE; }
    public EntityModelSet m_167973_() { return f_167847_; }
}
