// Minecraft stand-in.
package net.minecraft.world.phys;

/**
 * Only the Y span is kept here, while Minecraft's box spans all three axes.
 */
public record AABB(double minY, double maxY) {
    public double m_82376_() { return maxY - minY; }
}
