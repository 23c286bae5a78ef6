// Stand-in for Minecraft's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
    private long f_216970_ = Long.MAX_VALUE;
    private long f_216971_;

    public void m_216977_(int tickCount) {
        f_216970_ = tickCount * 1000L;
        f_216971_ = 0;
    }

    public void m_216973_() { f_216970_ = Long.MAX_VALUE; }
    public boolean m_216984_() { return f_216970_ != Long.MAX_VALUE; }

    public void m_216974_(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        f_216971_ += (long) ((ageInTicks * 1000 - f_216970_) * speed);
        f_216970_ = (long) (ageInTicks * 1000);
    }

    public long m_216981_() { return f_216971_; }
}
