// Minecraft stand-in.
package net.minecraft.world.entity;

public class AnimationState {
    public long f_216970_ = Long.MAX_VALUE; // when it started, in milliseconds of ticks

    public void m_216977_(int tickCount) { f_216970_ = tickCount * 1000L; }
    public void m_216973_() { f_216970_ = Long.MAX_VALUE; }
    public boolean m_216984_() { return f_216970_ != Long.MAX_VALUE; }
}
