// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * No modifiers are kept.
 */
public class AttributeInstance {
    private double f_22101_;

    public AttributeInstance(double value) { f_22101_ = value; }

    public void m_22100_(double value) { f_22101_ = value; }
    public double m_22135_() { return f_22101_; }
}
