// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private final EntityType<?> f_19847_;
    public boolean f_19861_;
    public int f_19797_;
    private Vec3 f_19827_ = new Vec3(0, 0, 0);
    private EntityDimensions f_19815_;
    private float f_19816_;
    private boolean invisible, isAddedToWorld;

    protected Entity(EntityType<?> type, Level level) {
        f_19847_ = type;
        f_19815_ = type.dimensions();
        f_19816_ = m_6431_(Pose.STANDING, f_19815_);
    }

    /**
     * Always starts from the type's standing size, where Minecraft uses the current pose's size.
     */
    public void m_6210_() {
        EntityEvent.Size event = new EntityEvent.Size(this, f_19847_.dimensions(), m_6431_(Pose.STANDING, f_19847_.dimensions()));
        MinecraftForge.EVENT_BUS.post(event);
        f_19815_ = event.getNewSize();
        f_19816_ = event.getNewEyeHeight();
    }

    public boolean isAddedToWorld() { return isAddedToWorld; }
    public void onAddedToWorld() { isAddedToWorld = true; }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
    public final float m_20192_() { return f_19816_; }
    /**
     * Height range only, not placed at the entity's position.
     */
    public final AABB m_20191_() { return new AABB(0, f_19815_.f_20378_); }
    public Vec3 m_20184_() { return f_19827_; }
    public void m_20256_(Vec3 motion) { f_19827_ = motion; }
    public void m_6853_(boolean onGround) { f_19861_ = onGround; }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
}
