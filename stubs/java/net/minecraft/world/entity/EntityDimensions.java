// Minecraft stand-in.
package net.minecraft.world.entity;

public class EntityDimensions {
    public final float f_20377_, f_20378_;

    /**
     * Fixed flag is dropped.
     */
    public EntityDimensions(float width, float height, boolean fixed) {
        f_20377_ = width;
        f_20378_ = height;
    }
}
